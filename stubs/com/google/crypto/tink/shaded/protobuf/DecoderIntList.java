// Stand-in for Tink's shaded protobuf IntArrayList (package-private): a list of ints.
package com.google.crypto.tink.shaded.protobuf;

public final class DecoderIntList extends DecoderList {
    public DecoderIntList() {
        super(IntArrayList.emptyList().mutableCopyWithCapacity(10));
    }

    public void addInt(int value) {
        ((Internal.IntList) (Object) list).addInt(value);
    }
}
