// Stand-in for Tink's shaded protobuf Schema (package-private) of one message class.
package com.google.crypto.tink.shaded.protobuf;

import protobuf.Registers;

import java.io.IOException;

public final class ClassSchema {
    private final Schema<Object> schema;

    @SuppressWarnings("unchecked")
    public ClassSchema(Class<?> messageClass) {
        schema = (Schema<Object>) Protobuf.getInstance().schemaFor(messageClass);
    }

    public Object newInstance() {
        return schema.newInstance();
    }

    public void makeImmutable(Object message) {
        schema.makeImmutable(message);
    }

    public void mergeFrom(Object message, byte[] data, int start, int end, Registers registers) throws DecodeException {
        try {
            // Ignores the registers argument and makes fresh ArrayDecoders.Registers;
            // Schema.mergeFrom uses the one passed.
            schema.mergeFrom(message, data, start, end, new ArrayDecoders.Registers());
        } catch (DecodeException e) {
            throw e;
        } catch (IOException e) {
            throw new DecodeException(e.getMessage());
        }
    }
}
