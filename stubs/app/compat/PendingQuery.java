// Stand-in for Play Billing's internal Callable that queries the owned purchases and answers on the callback handler.
package app.compat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

import payments.PurchaseClient;

final class PendingQuery implements Callable<Void> {
    private final PurchaseClient client;
    private final PurchasesResponseListener listener;

    PendingQuery(PurchaseClient client, int kind, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<Purchase> purchases = client.ownedPurchases(BillingClient.ProductType.INAPP);
        // Always answers OK in this stub, whereas Play Billing's purchase queries also report
        // errors to the listener.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        client.callbackHandler().post(() -> listener.onQueryPurchasesResponse(ok, purchases));
        return null;
    }
}
