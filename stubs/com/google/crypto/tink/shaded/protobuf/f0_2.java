// Stand-in for the package-private members of Tink's shaded protobuf UnknownFieldSetLite.
package com.google.crypto.tink.shaded.protobuf;

public final class f0_2 {
    public final UnknownFieldSetLite set;

    f0_2(UnknownFieldSetLite set) {
        this.set = set;
    }

    public static f0_2 c() {
        return new f0_2(UnknownFieldSetLite.newInstance());
    }

    public void d(int tag, Object value) {
        set.storeField(tag, value instanceof f0_2 ? ((f0_2) value).set : value);
    }
}
