/*
 * Merges a source map builder into a target builder and returns the builder that holds the result.
 * The target is returned untouched when the source is empty.
 */
package unnamed;

import java.util.AbstractMap;

public final class PersistentMapUtilKt {
    public static final PersistentMapBuilderBase putAllIntoBuilder(Object target, Object source) {
        PersistentMapBuilderBase result = (PersistentMapBuilderBase) target;
        AbstractMap map = (PersistentMapBuilderBase) source;
        if (!map.isEmpty()) {
            // When the target's n flag is false, the builder returned by b() receives the entries
            // instead of the target, and that builder is returned. a() is called on it before
            // putAll.
            if (!result.n) {
                result = result.b();
            }
            result.a();
            if (!map.isEmpty()) {
                result.putAll(map);
            }
        }
        return result;
    }
}
