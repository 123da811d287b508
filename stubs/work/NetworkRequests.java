// Stand-in for WorkManager's internal NetworkRequest28.createNetworkRequestCompat.
package work;

import androidx.work.impl.utils.NetworkRequest28;

public final class NetworkRequests {
    public static NetworkRequestCompat createNetworkRequestCompat(int[] capabilities, int[] transports) {
        return new NetworkRequestCompat(NetworkRequest28.createNetworkRequest(capabilities, transports));
    }
}
