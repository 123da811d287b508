package app.zalteto.analytics;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Encodes a batch as the single field "logRequest", holding the batch's list of requests. The
 * shared instance keeps no state.
 */
public final class LogRequestEncoder implements S3.d_2 {

    public static final LogRequestEncoder instance = new LogRequestEncoder();
    public static final S3.c_2 logRequestField = S3.c_2.a("logRequest");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        r2.o_2 logRequestBatch = (r2.o_2) value;
        S3.e_2 encoder = (S3.e_2) encoderContext;
        ArrayList logRequests = ((r2.i) logRequestBatch).a;
        encoder.d(logRequestField, logRequests);
    }
}
