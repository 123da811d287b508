// Stand-in for Play Billing's internal log message of a billing result (response code, debug message, reason).
package com.google.android.gms.internal.play_billing;

public final class z0_2 implements C_2.Message {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static C_2 n() {
        return new C_2(new z0_2());
    }

    public static void o(z0_2 message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void p(z0_2 message, String debugMessage) {
        message.debugMessage = debugMessage;
    }

    public static void m(z0_2 message, int reason) {
        message.reason = reason;
    }

    @Override
    public Object copy() {
        z0_2 copy = new z0_2();
        copy.responseCode = responseCode;
        copy.debugMessage = debugMessage;
        copy.reason = reason;
        return copy;
    }

    @Override
    public String toString() {
        return "{response_code=" + responseCode + ", debug_message=" + debugMessage + ", reason=" + reason + "}";
    }
}
