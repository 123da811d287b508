// Stand-in for Tink's shaded protobuf Internal.ProtobufList as the decoders add to it.
package com.google.crypto.tink.shaded.protobuf;

public class DecoderList {
    public final Internal.ProtobufList<Object> list;

    @SuppressWarnings("unchecked")
    public DecoderList(Internal.ProtobufList<?> list) {
        this.list = (Internal.ProtobufList<Object>) list;
    }

    public boolean add(Object element) {
        return list.add(element);
    }
}
