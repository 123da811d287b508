package billing;

import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.compat.MultiHolder;
import app.zalteto.Global;
import payments.PurchaseClient;

// The premium screen's view model: connects to Play Billing, with a MultiHolder as the setup listener.
public class BillingModel extends ViewModel implements PurchasesUpdatedListener {

    public PurchaseClient billingClient;
    public final Status status = new Status();
    // Set by RefreshJob once billing is set up
    public volatile boolean connected;

    public BillingModel() {
        billingClient = new PurchaseClient();
        billingClient.startConnection(new MultiHolder(null, 1, this));
    }

    public void showMessage(String message) {
        Toast.makeText(Global.context, message, Toast.LENGTH_LONG).show();
    }

    public void showMessage(@StringRes int message) {
        Toast.makeText(Global.context, message, Toast.LENGTH_LONG).show();
    }

    public void onNoPurchases() {
        status.update(BillingStatus.NOT_PURCHASED);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != 0) status.update(BillingStatus.ERROR);
    }

    public static class Status extends MutableLiveData<BillingStatus> {
        public void update(BillingStatus value) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
            else postValue(value);
        }
    }
}
