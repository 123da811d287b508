// Stand-in for Play Billing's client (BillingClientImpl), which is not rebuilt here: it answers unpaid, with no purchases,
// and a purchase flow ends not bought. The setup answers responseCode, which only a test changes.
package payments;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.compat.BillingLogger;

public class PurchaseClient {
    // The BillingResponseCode the setup answers: 0 OK, 3 BILLING_UNAVAILABLE, 6 ERROR...
    public static int responseCode = 0;
    public final BillingLogger logger = new BillingLogger();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    public PurchaseClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(BillingClientStateListener listener) {
        int code = responseCode;
        handler.post(() -> {
            ready = code == BillingClient.BillingResponseCode.OK;
            listener.onBillingSetupFinished(PurchaseResults.result(code, ready ? "" : "Billing setup failed with code " + code + "."));
        });
    }

    // The purchase flow of the premium product: nothing is bought, the listener hears USER_CANCELED.
    public BillingResult launchBillingFlow(Activity activity) {
        if (!ready) return PurchaseResults.NOT_READY;
        handler.post(() -> purchasesListener.onPurchasesUpdated(PurchaseResults.result(BillingClient.BillingResponseCode.USER_CANCELED, "Not bought."), null));
        return PurchaseResults.result(BillingClient.BillingResponseCode.OK, "");
    }

    public boolean isReady() {
        return ready;
    }

    public Handler callbackHandler() {
        return handler;
    }

    // Runs the task in the background; if it has not finished after the timeout, it is cancelled and onTimeout runs.
    public Future<?> runAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        Future<?> future = executor.submit(task);
        callbackHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public BillingResult failureResult() {
        return ready ? PurchaseResults.ERROR : PurchaseResults.NOT_READY;
    }

    // The purchases owned for a product type: unpaid, so none.
    public List<Purchase> ownedPurchases(String productType) {
        return new ArrayList<>();
    }
}
