package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty map (a lazy list's key-to-index mapping before its first measure). */
public final class EmptyMapping {
    private EmptyMapping() {
    }

    /**
     * Immutable and shared; looking up any key returns null.
     */
    public static final Map INSTANCE = Collections.emptyMap();
}
