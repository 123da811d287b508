// Stand-in for Play Billing's client (BillingClientImpl), which is not rebuilt here: it answers unpaid, with no purchases.
package payments;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.compat.BillingLogger;

public class PurchaseClient {
    public final BillingLogger logger = new BillingLogger();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean ready;

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(0).build());
        });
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
