package dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs a callback when a dialog is cancelled (the back key or a touch outside). Kind 1 is the only
// kind the app uses.
public final class CallbackListener implements DialogInterface.OnCancelListener {

    final Function0<Unit> callback;

    public CallbackListener(Function0<Unit> callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.invoke();
    }
}
