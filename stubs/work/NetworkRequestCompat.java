// Stand-in for WorkManager's internal NetworkRequestCompat: a NetworkRequest or null (NetworkRequests makes it from capabilities and transports).
package work;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    public final NetworkRequest networkRequest;

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
