/*
 * Encodes a ClientInfo for the Firebase encoders library as two fields, clientType then
 * androidClientInfo. The nested android info is handed back to the context, which encodes it with
 * the encoder registered for its type.
 */
package app.zalteto.analytics;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {

    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    public static final FieldDescriptor clientTypeField = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoField = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ClientInfo clientInfo = (ClientInfo) value;

        ObjectEncoderContext encoder = (ObjectEncoderContext) encoderContext;
        // Throws a NullPointerException on a null value before anything is written.
        clientInfo.getClass();
        // The client type written is always ANDROID_FIREBASE; the value's own client type is not
        // read.
        encoder.add(clientTypeField, ClientInfo.ClientType.ANDROID_FIREBASE);
        encoder.add(androidClientInfoField, clientInfo.getAndroidClientInfo());
    }
}
