// Stand-in for Play Billing's internal broadcast receiver of purchase updates.
package payments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;

import app.compat.BillingLogger;
import app.compat.MultiHolder;

public class PurchaseReceiver extends BroadcastReceiver {
    public final MultiHolder owner;
    private final PurchasesUpdatedListener listener;
    private final BillingLogger logger;
    public boolean registered;

    public PurchaseReceiver(MultiHolder owner, PurchasesUpdatedListener listener, BillingLogger logger) {
        this.owner = owner;
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(String.valueOf(intent.getStringExtra("DEBUG_MESSAGE"))).build();
        logger.log(result);
        // Always passes an empty purchase list; Play Billing's receiver reads the purchases from
        // the intent.
        listener.onPurchasesUpdated(result, new ArrayList<>());
    }
}
