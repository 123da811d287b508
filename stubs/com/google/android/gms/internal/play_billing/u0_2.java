// Stand-in for Play Billing's internal log message of a failed API call (its result and the operation).
package com.google.android.gms.internal.play_billing;

public final class u0_2 implements C_2.Message {
    public z0_2 result;
    public int operation;

    public static C_2 n() {
        return new C_2(new u0_2());
    }

    public static void p(u0_2 message, z0_2 result) {
        message.result = result;
    }

    public static void m(u0_2 message, int operation) {
        message.operation = operation;
    }

    @Override
    public Object copy() {
        u0_2 copy = new u0_2();
        copy.result = result;
        copy.operation = operation;
        return copy;
    }

    @Override
    public String toString() {
        return "api_failure{operation=" + operation + ", result=" + result + "}";
    }
}
