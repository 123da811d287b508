// Stand-in for Tink's shaded protobuf Utf8 processor (package-private): strict UTF-8 decoding.
package com.google.crypto.tink.shaded.protobuf;

public final class r0_2 {
    public static final r0_2 a = new r0_2();

    public String j(byte[] data, int start, int length) throws C_2 {
        try {
            return Utf8.decodeUtf8(data, start, length);
        } catch (InvalidProtocolBufferException e) {
            throw new C_2(e.getMessage());
        }
    }
}
