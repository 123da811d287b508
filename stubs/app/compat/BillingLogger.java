// Stand-in for Play Billing's internal logger: writes each payload to the log.
package app.compat;

import android.util.Log;

public class BillingLogger {
    public void log(Object payload) {
        if (payload != null) Log.d("BillingLogger", payload.toString());
    }
}
