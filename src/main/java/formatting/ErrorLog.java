package formatting;

import android.util.Log;

// Logs a failure of the install-referrer reading.
public class ErrorLog {
    public static void logError(String message) {
        Log.e("zalteto", String.valueOf(message));
    }
}
