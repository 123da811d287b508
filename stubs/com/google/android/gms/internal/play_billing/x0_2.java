// Stand-in for Play Billing's internal log message of a successful API call (the operation).
package com.google.android.gms.internal.play_billing;

public final class x0_2 implements C_2.Message {
    public int operation;

    public static C_2 m() {
        return new C_2(new x0_2());
    }

    public static void o(x0_2 message, int operation) {
        message.operation = operation;
    }

    @Override
    public Object copy() {
        x0_2 copy = new x0_2();
        copy.operation = operation;
        return copy;
    }

    @Override
    public String toString() {
        return "api_success{operation=" + operation + "}";
    }
}
