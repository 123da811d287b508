// Stand-in for Tink's shaded protobuf IntArrayList (package-private): a list of ints.
package com.google.crypto.tink.shaded.protobuf;

public final class x_2 extends z_2 {
    public x_2() {
        super(IntArrayList.emptyList().mutableCopyWithCapacity(10));
    }

    public void j(int value) {
        ((Internal.IntList) (Object) list).addInt(value);
    }
}
