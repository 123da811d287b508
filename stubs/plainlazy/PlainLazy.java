// Stand-in for Kotlin's internal UnsafeLazyImpl: no synchronization.
package plainlazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import lazy.UnsetValue;

public final class PlainLazy implements Lazy<Object> {
    public Function0<?> initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == UnsetValue.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UnsetValue.INSTANCE;
    }
}
