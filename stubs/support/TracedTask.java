// Stand-in for the Resolver lambda of work-runtime's launchOperation: runs the block on the executor and
// completes the future and the state live data with its outcome.
package support;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class TracedTask implements CallbackToFutureAdapter.Resolver<Object> {
    private final Executor executor;
    private final String label;
    private final Function0<?> block;
    private final MutableLiveData<Object> state;

    public TracedTask(Executor executor, Tracer tracer, String label, Function0<?> block, MutableLiveData<Object> state) {
        this.executor = executor;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        executor.execute(() -> {
            try {
                block.invoke();
                state.postValue(1);
                completer.set(1);
            } catch (Throwable t) {
                state.postValue(t);
                completer.setException(t);
            }
        });
        return label;
    }
}
