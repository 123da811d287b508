// Stand-in for Play Billing's internal log message of a successful API call (the operation).
package com.google.android.gms.internal.play_billing;

public final class ApiSuccessLog implements MessageBuilder.Message {
    public int operation;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ApiSuccessLog());
    }

    public static void setOperation(ApiSuccessLog message, int operation) {
        message.operation = operation;
    }

    @Override
    public Object copy() {
        ApiSuccessLog copy = new ApiSuccessLog();
        copy.operation = operation;
        return copy;
    }

    @Override
    public String toString() {
        return "api_success{operation=" + operation + "}";
    }
}
