// Stand-in for the private data encoder and read timeout of datatransport's CctTransportBackend.
package transport;

import com.google.firebase.encoders.DataEncoder;

public final class CctBackendState {

    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public CctBackendState(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }
}
