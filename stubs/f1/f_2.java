// Stand-in for WorkManager's internal NetworkRequestCompat (a NetworkRequest or null) and its factory from capabilities and transports.
package f1;

import android.net.NetworkRequest;

public final class f_2 {
    public final NetworkRequest a;

    public f_2(NetworkRequest a) {
        this.a = a;
    }
}
