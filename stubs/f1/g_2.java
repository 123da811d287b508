// Stand-in for WorkManager's internal NetworkRequest28.createNetworkRequestCompat.
package f1;

import androidx.work.impl.utils.NetworkRequest28;

public final class g_2 {
    public static f_2 c(int[] capabilities, int[] transports) {
        return new f_2(NetworkRequest28.createNetworkRequest(capabilities, transports));
    }
}
