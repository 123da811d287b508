/*
 * Tests ResultDispatcher, built from an integer and a wrapped object, over four subjects: a
 * billing model given owned purchases, a factory of SQLite open helpers, the transport event store
 * with its scheduler and uploader states, and an HTTP backend that sends log batches. The billing
 * test builds a fresh BillingModel for each case through owned() and polls the main looper until
 * the status settles. The store test shares one mutable clock and one database across the cleanup,
 * metrics, scheduling and upload calls, so later checks depend on the earlier calls. The upload
 * test runs an HttpServer on loopback and stops it in finally.
 */
package app.zalteto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.cct.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.zalteto.Global;
import app.zalteto.R;
import billing.BillingModel;
import billing.BillingStatus;

// ResultDispatcher as the owned-purchases listener, the event store's maintenance and the log upload.
@RunWith(RobolectricTestRunner.class)
public class ResultServicesTest {

    /**
     * Builds a fresh BillingModel, then hands the dispatcher a billing result with the given
     * response code and one purchase for each state. Each state string is spliced unquoted into
     * the purchase JSON as the purchaseState value. Passing no states gives an empty list, and the
     * signature string is empty.
     */
    private static BillingModel owned(int code, String... purchaseStates) throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        for (String state : purchaseStates)
            purchases.add(new Purchase("{\"productId\":\"premium\",\"purchaseState\":" + state + "}", ""));
        BillingModel model = new BillingModel();
        // Runs what the new model has posted to the main looper, so its own answer arrives before
        // status is cleared on the next line and cannot land on top of the dispatched result.
        shadowOf(Looper.getMainLooper()).idle();
        model.status.setValue(null); // the answer to the model's own query on connecting
        new ResultDispatcher(11, model).h(BillingResult.newBuilder().setResponseCode(code).build(), purchases);
        return model;
    }

    @Test
    public void ownedPurchasesSetTheBillingState() throws Exception {
        BillingModel model = owned(0, "1");
        // The purchased status is not set at once, so this polls for up to 250 rounds of 20 ms,
        // about five seconds, idling the main looper each time. It stops as soon as status is no
        // longer null.
        for (int i = 0; i < 250 && model.status.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(BillingStatus.PURCHASED, model.status.getValue());
        // A success with an empty purchase list gives NOT_PURCHASED with no polling needed.
        assertEquals(BillingStatus.NOT_PURCHASED, owned(0).status.getValue());
        // A purchase whose state is 4 leaves status at the null that owned() set.
        assertNull(owned(0, "4").status.getValue());
        // Response code 6 gives ERROR and also shows the something_wrong toast, which the next
        // assertion reads back.
        model = owned(6);
        assertEquals(BillingStatus.ERROR, model.status.getValue());
        assertEquals(Global.context.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workDatabaseHelperNeedsAName() {
        // The callback's methods are empty because only the configuration's name is under test.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            public void onCreate(SupportSQLiteDatabase db) {
            }

            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        ResultDispatcher factory = new ResultDispatcher(0, Global.context);
        assertEquals("work.db", factory.create(SupportSQLiteOpenHelper.Configuration.builder(Global.context).name("work.db").callback(callback).build()).getDatabaseName());
        // Without a name in the configuration, create throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(SupportSQLiteOpenHelper.Configuration.builder(Global.context).callback(callback).build()));
    }

    @Test
    public void eventStoreMaintenance() {
        // A one-element array serves as the store's clock so the lambda sees later changes. It
        // starts at 1,000,000 ms and is moved forward before the upload step.
        long[] now = {1_000_000};
        transport.EventStore store = new transport.EventStore(Global.context, null, () -> now[0], 600_000);
        SQLiteDatabase db = store.getDb();
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, 0)");
        // Three events sit around a boundary. With the clock at 1,000,000 and 600,000 given to the
        // store, the cutoff falls at 400,000, so 100 and 399,999 are older and 400,000 is not.
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, payload) VALUES (1, 'log', 100, x''), (1, 'log', 399999, x''), (1, 'log', 400000, x'')");
        // The cleanup reports 2, the two events before the cutoff. The event exactly at 400,000 is
        // kept.
        assertEquals(2, new ResultDispatcher(14, store).execute());
        // The metrics report those two events as dropped for MESSAGE_TOO_OLD under the 'log'
        // source, so this check relies on the cleanup having run first.
        ClientMetrics metrics = (ClientMetrics) new ResultDispatcher(13, store).execute();
        LogSourceMetrics source = metrics.getLogSourceMetricsList().get(0);
        assertEquals("log", source.getLogSource());
        assertEquals(LogEventDropped.Reason.MESSAGE_TOO_OLD, source.getLogEventDroppedList().get(0).getReason());
        assertEquals(2, source.getLogEventDroppedList().get(0).getEventsDroppedCount());
        List<String> scheduled = new ArrayList<>();
        // The scheduler stub records each three-argument call as backend name, attempt and force
        // joined together. The two-argument overload records nothing.
        new ResultDispatcher(0, new transport.WorkInitializerState(store, new WorkScheduler() {
            public void schedule(TransportContext context, int attempt) {
            }

            public void schedule(TransportContext context, int attempt, boolean force) {
                scheduled.add(context.getBackendName() + attempt + force);
            }
        })).execute();
        // Exactly one call is expected, for the 'cct' context inserted above, with attempt 1 and
        // force false.
        assertEquals(Collections.singletonList("cct1false"), scheduled);
        // Moving the clock to 2,000,000 lets the next check prove that the upload stamps the
        // current time rather than an earlier one.
        now[0] = 2_000_000;
        // The upload step empties log_event_dropped and writes the clock's value into
        // last_metrics_upload_ms, as the queries below check.
        new ResultDispatcher(15, new transport.UploaderState(store)).execute();
        try (Cursor dropped = db.rawQuery("SELECT * FROM log_event_dropped", null);
             Cursor state = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null)) {
            assertEquals(0, dropped.getCount());
            state.moveToFirst();
            assertEquals(2_000_000, state.getLong(0));
        }
    }

    @Test
    public void logBatchUpload() throws Exception {
        String[] received = new String[2];
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 takes the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/log", exchange -> {
            // The request body arrives gzip-compressed. The handler inflates it to compare the
            // JSON and keeps the X-Goog-Api-Key header.
            received[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            received[1] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (OutputStream gzip = new GZIPOutputStream(body)) {
                // The reply is gzip-compressed too and announced by Content-Encoding, with the
                // wait time sent as a JSON string. The asserted 1500 shows that the backend
                // decodes both.
                gzip.write("{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
            exchange.close();
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1:1/log");
            // A length of -1 sends the 302 with no body. The asserted 302 and redirectUrl show
            // that doSend returns the Location instead of following it.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ResultDispatcher backend = new ResultDispatcher(0, new transport.CctBackendState(BatchedLogRequest.createDataEncoder(), 10_000));
            // An empty batch encodes as {"logRequest":[]}, the body the handler is checked
            // against.
            BatchedLogRequest batch = BatchedLogRequest.create(Collections.emptyList());
            HttpResponse ok = backend.doSend(new com.google.android.datatransport.cct.HttpRequest(new URL(base + "/log"), batch, "key"));
            assertEquals(200, ok.code);
            assertEquals(1500, ok.nextRequestMillis);
            assertEquals("{\"logRequest\":[]}", received[0]);
            assertEquals("key", received[1]);
            // A null key is accepted, and this request goes to the redirecting path.
            HttpResponse moved = backend.doSend(new com.google.android.datatransport.cct.HttpRequest(new URL(base + "/moved"), batch, null));
            assertEquals(302, moved.code);
            assertEquals(new URL("http://127.0.0.1:1/log"), moved.redirectUrl);
            int closedPort;
            // Binding port 0 and closing the socket at once yields a port with no listener. doSend
            // reports the failed connection as code 500 instead of throwing.
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                closedPort = socket.getLocalPort();
            }
            assertEquals(500, backend.doSend(new com.google.android.datatransport.cct.HttpRequest(new URL("http://127.0.0.1:" + closedPort + "/log"), batch, null)).code);
        } finally {
            // Stops with no delay whether or not an assertion failed, which frees the port.
            server.stop(0);
        }
    }
}
