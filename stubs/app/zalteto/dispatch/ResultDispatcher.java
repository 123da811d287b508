// Placeholder for issue 5's ResultDispatcher.java (first-commit file, still left out here): only tag 11's purchases
// answer, h(result, purchases), which MultiHolder calls. Delete when ResultDispatcher.java comes in.
package app.zalteto.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import billing.BillingModel;
import billing.BillingStatus;

public final class ResultDispatcher implements PurchasesResponseListener {
    private final int tag;
    private final Object target;

    public ResultDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public void h(BillingResult result, List list) {
        BillingModel model = (BillingModel) target;
        if (result.getResponseCode() != 0) {
            model.status.update(BillingStatus.ERROR);
            model.showMessage(result.getDebugMessage());
        } else if (list.isEmpty()) {
            model.onNoPurchases();
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        h(result, purchases);
    }
}
