package billing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.zalteto.Global;

// The premium screen's billing model: the state of the purchase and the message to show.
public class BillingViewModel extends ViewModel {

    public final MutableLiveData<PurchaseState> state = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public void onNoPurchases() {
        state.setValue(PurchaseState.NOT_PURCHASED);
    }

    public void showMessage(int resId) {
        message.setValue(Global.context.getString(resId));
    }
}
