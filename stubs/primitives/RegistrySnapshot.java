// Stand-in for Tink's PrimitiveRegistry, whose maps are private: the registered constructors and wrappers.
package primitives;

import java.util.HashMap;
import java.util.Map;

public final class RegistrySnapshot {
    public final Map<Object, Object> constructorMap;
    public final Map<Object, Object> wrapperMap;

    public RegistrySnapshot(Map<Object, Object> constructorMap, Map<Object, Object> wrapperMap) {
        this.constructorMap = new HashMap<>(constructorMap);
        this.wrapperMap = new HashMap<>(wrapperMap);
    }
}
