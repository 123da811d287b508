// Stand-in for the Play Install Referrer library's InstallReferrerClient (not served here). Its answer comes from a
// setting: the system property "zalteto.referrer" (none when unset), or from a test through the static fields.
package referrer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callbacks.Callback;

public class ReferrerClient {
    // 0 OK, 1 SERVICE_UNAVAILABLE, 2 FEATURE_NOT_SUPPORTED, 3 DEVELOPER_ERROR, -1 SERVICE_DISCONNECTED
    public static int responseCode = 0;
    public static String referrer = System.getProperty("zalteto.referrer");

    private final Context context;
    private boolean connected;

    public ReferrerClient(Context context) {
        this.context = context;
    }

    public void startConnection(Callback listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = responseCode == 0;
            listener.onInstallReferrerSetupFinished(responseCode);
        });
    }

    public Details getInstallReferrer() {
        if (!connected) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", referrer);
        return new Details(bundle);
    }

    public boolean isReady() {
        return connected;
    }

    public void endConnection() {
        connected = false;
    }

    // The ReferrerDetails: its data bundle holds "install_referrer"
    public static class Details {
        public final Object data;

        Details(Bundle data) {
            this.data = data;
        }
    }
}
