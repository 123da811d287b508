/*
 * Encodes a BatchedLogRequest as a single field, logRequest, holding its list of log requests; the
 * context encodes each element through the encoder registered for that element's type.
 */
package app.zalteto.analytics;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {

    public static final LogRequestEncoder instance = new LogRequestEncoder();
    public static final FieldDescriptor logRequestField = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of any other type fails here with a ClassCastException.
        BatchedLogRequest logRequestBatch = (BatchedLogRequest) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) encoderContext;
        encoder.add(logRequestField, logRequestBatch.getLogRequests());
    }
}
