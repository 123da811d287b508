// Stand-in for Tink's shaded protobuf Internal.ProtobufList as the decoders add to it.
package com.google.crypto.tink.shaded.protobuf;

public class z_2 {
    public final Internal.ProtobufList<Object> list;

    @SuppressWarnings("unchecked")
    public z_2(Internal.ProtobufList<?> list) {
        this.list = (Internal.ProtobufList<Object>) list;
    }

    public boolean add(Object element) {
        return list.add(element);
    }
}
