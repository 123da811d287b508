package app.zalteto.analytics;

import java.io.IOException;

/**
 * Writes two fields, networkType then mobileSubtype, both read from the same network info object.
 * The single shared instance keeps no state.
 */
public final class NetworkInfoEncoder implements S3.d_2 {

    public static final NetworkInfoEncoder instance = new NetworkInfoEncoder();
    public static final S3.c_2 networkTypeField = S3.c_2.a("networkType");
    public static final S3.c_2 mobileSubtypeField = S3.c_2.a("mobileSubtype");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        r2.v_2 networkEvent = (r2.v_2) value;
        S3.e_2 objectEncoderContext = (S3.e_2) encoderContext;
        r2.n_2 networkInfo = (r2.n_2) networkEvent;
        r2.u_2 networkType = networkInfo.a;
        objectEncoderContext.d(networkTypeField, networkType);
        objectEncoderContext.d(mobileSubtypeField, networkInfo.b);
    }
}
