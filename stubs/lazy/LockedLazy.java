// Stand-in for Kotlin's internal SynchronizedLazyImpl: initialized once under a lock.
package lazy;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LockedLazy implements Lazy<Object> {
    private Function0<?> initializer;
    private volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public LockedLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    /**
     * Locks every read; Kotlin's SynchronizedLazyImpl skips the lock once initialized.
     */
    @Override
    public synchronized Object getValue() {
        if (value == UNINITIALIZED_VALUE.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
