// Stand-in for the package-private factories of Tink's shaded protobuf InvalidProtocolBufferException.
package com.google.crypto.tink.shaded.protobuf;

public class DecodeException extends InvalidProtocolBufferException {
    public DecodeException(String message) {
        super(message);
    }

    /**
     * Unlike protobuf's factory, which returns InvalidProtocolBufferException, this gives a
     * DecodeException with its message.
     */
    public static DecodeException invalidTag() {
        return new DecodeException(InvalidProtocolBufferException.invalidTag().getMessage());
    }

    public static DecodeException negativeSize() {
        return new DecodeException(InvalidProtocolBufferException.negativeSize().getMessage());
    }

    public static DecodeException parseFailure() {
        return new DecodeException(InvalidProtocolBufferException.parseFailure().getMessage());
    }

    public static DecodeException truncatedMessage() {
        return new DecodeException(InvalidProtocolBufferException.truncatedMessage().getMessage());
    }
}
