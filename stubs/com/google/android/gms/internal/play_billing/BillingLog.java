// Stand-in for Play Billing's internal logger: warnings go to the log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
