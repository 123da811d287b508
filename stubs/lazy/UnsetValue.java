// Stand-in for Kotlin's internal UNINITIALIZED_VALUE.
package lazy;

public final class UnsetValue {
    public static final UnsetValue INSTANCE = new UnsetValue();
}
