/*
 * Checks the app's encoders and its AndroidClientInfo against the datatransport library's CCT
 * classes. Two JSON encoders start from the library's AutoBatchedLogRequestEncoder config. The
 * second overrides three concrete classes with the app's encoders, and each part must encode to
 * the same string in both. The other test compares equality, hashCode and toString with a
 * library-built client info that has the same fields.
 */
package app.zalteto.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

// Robolectric: the library's enums fill android.util.SparseArrays.
@RunWith(RobolectricTestRunner.class)
public class EncodersTest {

    static com.google.android.datatransport.cct.internal.AndroidClientInfo.Builder libInfo() {
        return com.google.android.datatransport.cct.internal.AndroidClientInfo.builder().setSdkVersion(35).setModel("Pixel").setCountry("IT");
    }

    static AndroidClientInfo info(String country) {
        // The twelve arguments are positional: sdk version first, model second, country tenth, and
        // every other one null, mirroring libInfo.
        return new AndroidClientInfo(35, "Pixel", null, null, null, null, null, null, null, country, null, null);
    }

    // Registered in the JSON encoder, the app's encoders write the upload parts as the library's own do.
    @Test
    public void encodersWriteTheUploadFields() {
        ClientInfo client = ClientInfo.builder().setClientType(ClientInfo.ClientType.ANDROID_FIREBASE)
                .setAndroidClientInfo(libInfo().build()).build();
        NetworkConnectionInfo net = NetworkConnectionInfo.builder().setNetworkType(NetworkConnectionInfo.NetworkType.WIFI)
                .setMobileSubtype(NetworkConnectionInfo.MobileSubtype.LTE).build();
        // An empty batch still goes through the request encoder.
        BatchedLogRequest batch = BatchedLogRequest.create(Collections.emptyList());
        DataEncoder library = new JsonDataEncoderBuilder().configureWith(AutoBatchedLogRequestEncoder.CONFIG).build();
        // Encoders are keyed on the objects' concrete runtime classes, so the overrides apply
        // exactly to the parts encoded below; the raw Class casts get past the generic bounds.
        DataEncoder app = new JsonDataEncoderBuilder().configureWith(AutoBatchedLogRequestEncoder.CONFIG)
                .registerEncoder((Class) client.getClass(), ClientInfoEncoder.instance)
                .registerEncoder((Class) net.getClass(), NetworkInfoEncoder.instance)
                .registerEncoder((Class) batch.getClass(), LogRequestEncoder.instance).build();
        for (Object part : new Object[] {client, net, batch}) {
            assertEquals(library.encode(part), app.encode(part));
        }
        // This also fixes the key order: sdkVersion leads the nested client info.
        assertTrue(app.encode(client).contains("\"androidClientInfo\":{\"sdkVersion\":35"));
    }

    // The app's client info is a value with the library's hash, text and null rule.
    @Test
    public void clientInfoIsAValue() {
        assertEquals(libInfo().build().hashCode(), info("IT").hashCode());
        assertEquals(libInfo().build().toString(), info("IT").toString());
        assertEquals(info("IT"), info("IT"));
        // Two null countries are equal, and a null country against a set one is unequal in either
        // order.
        assertEquals(info(null), info(null));
        assertNotEquals(info("IT"), info(null));
        assertNotEquals(info(null), info("IT"));
        assertNotEquals(info("IT"), info("FR"));
    }
}
