// Stand-in for the private data encoder and read timeout of datatransport's CctTransportBackend.
package q2;

import com.google.firebase.encoders.DataEncoder;

public final class b_2 {

    public final DataEncoder a;
    public final int g;

    public b_2(DataEncoder dataEncoder, int readTimeout) {
        a = dataEncoder;
        g = readTimeout;
    }
}
