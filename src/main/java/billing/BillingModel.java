package billing;

import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.compat.MultiHolder;
import app.zalteto.Global;
import app.zalteto.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import payments.PurchaseClient;

// The premium screen's view model: connects to Play Billing, with a MultiHolder as the setup listener.
public class BillingModel extends ViewModel implements PurchasesUpdatedListener {

    public PurchaseClient billingClient;
    public final Status<BillingStatus> status = new Status<>();
    // The last message shown, which the premium screen shows on ERROR
    public final Status<String> message = new Status<>();
    // Set by RefreshJob once billing is set up
    public volatile boolean connected;

    public BillingModel() {
        billingClient = new PurchaseClient(this);
        billingClient.startConnection(new MultiHolder(null, 1, this));
    }

    public void showMessage(String message) {
        this.message.update(message);
        Toast.makeText(Global.context, message, Toast.LENGTH_LONG).show();
    }

    public void showMessage(@StringRes int message) {
        showMessage(Global.context.getString(message));
    }

    public void onNoPurchases() {
        status.update(BillingStatus.NOT_PURCHASED);
    }

    // The answer to a purchase flow: bought purchases are taken as the owned ones are; a cancelled flow changes nothing
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK) {
            if (purchases != null && !purchases.isEmpty())
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseTask(this, purchases, null));
        } else if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
            status.update(BillingStatus.ERROR);
            showMessage(R.string.something_wrong);
        }
    }

    public static class Status<T> extends MutableLiveData<T> {
        public void update(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
            else postValue(value);
        }
    }
}
