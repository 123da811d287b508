// Stand-in for Tink's private PrimitiveRegistry.PrimitiveConstructorIndex: a (key class, primitive class) pair.
package primitives;

import java.util.Objects;

public final class ConstructorIndex {
    private final Class<?> keyClass;
    private final Class<?> primitiveClass;

    public ConstructorIndex(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConstructorIndex && keyClass.equals(((ConstructorIndex) o).keyClass) && primitiveClass.equals(((ConstructorIndex) o).primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
