// Stand-in for Play Billing's internal log message of a failed API call (its result and the operation).
package com.google.android.gms.internal.play_billing;

public final class ApiFailureLog implements MessageBuilder.Message {
    public BillingResultLog result;
    public int operation;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ApiFailureLog());
    }

    public static void setResult(ApiFailureLog message, BillingResultLog result) {
        message.result = result;
    }

    public static void setOperation(ApiFailureLog message, int operation) {
        message.operation = operation;
    }

    @Override
    public Object copy() {
        ApiFailureLog copy = new ApiFailureLog();
        copy.result = result;
        copy.operation = operation;
        return copy;
    }

    @Override
    public String toString() {
        return "api_failure{operation=" + operation + ", result=" + result + "}";
    }
}
