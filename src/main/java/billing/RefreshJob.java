package billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Started on the IO dispatcher after billing is set up: marks the model connected.
public class RefreshJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final BillingModel model;

    public RefreshJob(BillingModel model, Continuation<? super Unit> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        model.connected = model.billingClient.isReady();
        return Unit.INSTANCE;
    }
}
