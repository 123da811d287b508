// Stand-in for Play Billing's internal timeout Runnable: a query that took too long answers with a timeout.
package tasks;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;

import app.zalteto.util.CompatHelpers;
import payments.PurchaseClient;
import payments.PurchaseResults;

public final class CallbackTask implements Runnable {
    private final PurchaseClient client;
    private final PurchasesResponseListener listener;
    private final int reason;

    public CallbackTask(PurchaseClient client, PurchasesResponseListener listener, int reason, boolean unused) {
        this.client = client;
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        client.logger.log(CompatHelpers.createBillingLog(reason, 9, PurchaseResults.TIMEOUT));
        listener.onQueryPurchasesResponse(PurchaseResults.TIMEOUT, new ArrayList<>());
    }
}
