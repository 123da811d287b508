// Stand-in for the package-private factories of Tink's shaded protobuf InvalidProtocolBufferException.
package com.google.crypto.tink.shaded.protobuf;

public class C_2 extends InvalidProtocolBufferException {
    public C_2(String message) {
        super(message);
    }

    public static C_2 a() {
        return new C_2(InvalidProtocolBufferException.invalidTag().getMessage());
    }

    public static C_2 e() {
        return new C_2(InvalidProtocolBufferException.negativeSize().getMessage());
    }

    public static C_2 f() {
        return new C_2(InvalidProtocolBufferException.parseFailure().getMessage());
    }

    public static C_2 g() {
        return new C_2(InvalidProtocolBufferException.truncatedMessage().getMessage());
    }
}
