// Stand-in for Tink's shaded protobuf Schema (package-private) of one message class.
package com.google.crypto.tink.shaded.protobuf;

import com.google.android.gms.internal.play_billing.r_2;

import java.io.IOException;

public final class c0 {
    private final Schema<Object> schema;

    @SuppressWarnings("unchecked")
    public c0(Class<?> messageClass) {
        schema = (Schema<Object>) Protobuf.getInstance().schemaFor(messageClass);
    }

    public Object h() {
        return schema.newInstance();
    }

    public void c(Object message) {
        schema.makeImmutable(message);
    }

    public void j(Object message, byte[] data, int start, int end, r_2 registers) throws C_2 {
        try {
            schema.mergeFrom(message, data, start, end, new ArrayDecoders.Registers());
        } catch (C_2 e) {
            throw e;
        } catch (IOException e) {
            throw new C_2(e.getMessage());
        }
    }
}
