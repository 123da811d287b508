// Stand-in for Tink's shaded protobuf Utf8 processor (package-private): strict UTF-8 decoding.
package com.google.crypto.tink.shaded.protobuf;

public final class Utf8Decoder {
    public static final Utf8Decoder INSTANCE = new Utf8Decoder();

    public String decodeUtf8(byte[] data, int start, int length) throws DecodeException {
        try {
            return Utf8.decodeUtf8(data, start, length);
        } catch (InvalidProtocolBufferException e) {
            throw new DecodeException(e.getMessage());
        }
    }
}
