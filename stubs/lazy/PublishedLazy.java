// Stand-in for Kotlin's internal SafePublicationLazyImpl: the first value set wins, the initializer may run more than once.
package lazy;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class PublishedLazy implements Lazy<Object> {
    public volatile Function0<?> initializer;
    /**
     * Starts null, not UNINITIALIZED_VALUE as in Kotlin's SafePublicationLazyImpl, so an unset
     * value already reads as initialized.
     */
    public Object value;
    private final AtomicReference<Object> published = new AtomicReference<>();

    @Override
    public Object getValue() {
        if (value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<?> init = initializer;
            if (init != null) {
                published.compareAndSet(null, new Object[]{init.invoke()});
                initializer = null;
            }
            value = ((Object[]) published.get())[0];
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
