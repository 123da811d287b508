/*
 * Runs on the IO dispatcher once BillingModel.onPurchasesUpdated gets an OK response with a
 * non-empty list. invoke checks each purchase's state, and Status.update posts the new status from
 * this background thread.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Takes the owned purchases (on the IO dispatcher): a purchased one makes the model PURCHASED.
public final class PurchaseTask implements Function2<CoroutineScope, Continuation<?>, Object> {

    private final BillingModel model;
    private final List<Purchase> purchases;

    public PurchaseTask(BillingModel model, List<Purchase> purchases, Continuation<?> completion) {
        this.model = model;
        this.purchases = purchases;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                model.status.update(BillingStatus.PURCHASED);
                // One purchased entry is enough, so the loop stops there. If every purchase is
                // still pending, the status is left unchanged.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
