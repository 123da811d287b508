// Stand-in for the package-private members of Tink's shaded protobuf UnknownFieldSetLite.
package com.google.crypto.tink.shaded.protobuf;

public final class UnknownFields {
    public final UnknownFieldSetLite set;

    UnknownFields(UnknownFieldSetLite set) {
        this.set = set;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(UnknownFieldSetLite.newInstance());
    }

    /**
     * Unlike UnknownFieldSetLite's storeField, unwraps UnknownFields values first.
     */
    public void storeField(int tag, Object value) {
        set.storeField(tag, value instanceof UnknownFields ? ((UnknownFields) value).set : value);
    }
}
