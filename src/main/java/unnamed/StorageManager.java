/*
 * memoize gives each returned function its own ConcurrentHashMap, so two memoized functions never
 * share stored values, even when both come from the same StorageManager.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stands in for kotlin-reflect's LockBasedStorageManager as TypedHolder kind 3 uses it: memoized
 * functions that compute each input's value once (null values included).
 */
public final class StorageManager {
    /**
     * This sentinel is stored in place of a null result because ConcurrentHashMap rejects null
     * values. invoke maps it back to null.
     */
    private static final Object NULL = new Object();
    public final String debugText;

    public StorageManager(String debugText) {
        this.debugText = debugText;
    }

    public UnaryFunction memoize(Function compute) {
        ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();
        return new MemoizedFunction(values, compute);
    }

    private static final class MemoizedFunction implements UnaryFunction {
        private final ConcurrentHashMap<Object, Object> values;
        private final Function compute;

        MemoizedFunction(ConcurrentHashMap<Object, Object> values, Function compute) {
            this.values = values;
            this.compute = compute;
        }

        @Override
        public Object invoke(Object input) {
            // computeIfAbsent calls compute at most once per key that stays in the map. For
            // example, a first invoke("a") stores compute's result and a second returns it without
            // calling compute. A null input throws NullPointerException, because the map rejects
            // null keys.
            Object value = values.computeIfAbsent(input, key -> {
                Object computed = compute.apply(key);
                return computed == null ? NULL : computed;
            });
            return value == NULL ? null : value;
        }
    }
}
