// Stand-in for CctTransportBackend.HttpRequest of datatransport (package-private): where, what and with which key.
package l2;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class p_2 {

    public final URL h;
    public final BatchedLogRequest i_2;
    public final String j;

    public p_2(URL url, BatchedLogRequest requestBody, String apiKey) {
        h = url;
        i_2 = requestBody;
        j = apiKey;
    }
}
