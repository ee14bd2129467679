package unnamed;

import java.util.Collections;
import java.util.Set;

/** Kotlin's EmptySet (emptySet()) under the name its callers read. */
public final class EmptySetHolder {
    /**
     * Immutable and shared; adding to it throws UnsupportedOperationException.
     */
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySetHolder() {
    }
}
