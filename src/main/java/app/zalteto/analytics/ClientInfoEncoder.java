package app.zalteto.analytics;

import java.io.IOException;

public final class ClientInfoEncoder implements S3.d_2 {

    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    public static final S3.c_2 clientTypeField = S3.c_2.a("clientType");
    public static final S3.c_2 androidClientInfoField = S3.c_2.a("androidClientInfo");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        r2.q_2 ev = (r2.q_2) value;

        S3.e_2 encoder = (S3.e_2) encoderContext;
        ((r2.j_2) ev).getClass();
        // The client type is always written as ANDROID_FIREBASE, whatever the event holds. Only
        // the Android client info is actually read from the event.
        r2.p_2 type = r2.p_2.ANDROID_FIREBASE;

        encoder.d(clientTypeField, type);
        AndroidClientInfo info = ((r2.j_2) ev).a;

        encoder.d(androidClientInfoField, info);
    }
}
