// Stand-in for Play Billing's internal log message of a billing result (response code, debug message, reason).
package com.google.android.gms.internal.play_billing;

public final class BillingResultLog implements MessageBuilder.Message {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new BillingResultLog());
    }

    public static void setResponseCode(BillingResultLog message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void setDebugMessage(BillingResultLog message, String debugMessage) {
        // Null is stored as given here, where a generated protobuf setter rejects it with a
        // NullPointerException.
        message.debugMessage = debugMessage;
    }

    public static void setReason(BillingResultLog message, int reason) {
        message.reason = reason;
    }

    @Override
    public Object copy() {
        BillingResultLog copy = new BillingResultLog();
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
