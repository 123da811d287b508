// Stand-in for okio's ByteString with its internal utf8 cache settable.
package bytes;

import okio.ByteString;

public class ByteSequence extends ByteString {
    public String utf8;

    public ByteSequence(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        return utf8 != null ? utf8 : super.utf8();
    }
}
