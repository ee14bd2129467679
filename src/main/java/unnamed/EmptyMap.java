package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Kotlin's empty read-only map (kotlin.collections.EmptyMap, not public to Java) under its own name: no entries. */
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        // AbstractMap derives size, get and containsKey from this set, so each one reports empty.
        return Collections.emptySet();
    }
}
