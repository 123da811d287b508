/*
 * Encodes a NetworkConnectionInfo as two fields, networkType then mobileSubtype, each taken
 * straight from the value's getters with no checks or defaults.
 */
package app.zalteto.analytics;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {

    /**
     * A single shared instance holds no state of its own; the field descriptors are static, so the
     * same encoder serves every call.
     */
    public static final NetworkInfoEncoder instance = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeField = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeField = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        NetworkConnectionInfo networkInfo = (NetworkConnectionInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Values are passed on exactly as returned, so a null network type or subtype reaches the
        // context as null.
        objectEncoderContext.add(networkTypeField, networkInfo.getNetworkType());
        objectEncoderContext.add(mobileSubtypeField, networkInfo.getMobileSubtype());
    }
}
