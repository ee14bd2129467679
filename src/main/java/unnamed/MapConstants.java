package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for kotlin-reflect's shrunk type model: the empty substitution map (kotlin's EmptyMap). */
public final class MapConstants {
    /**
     * Shared and immutable, so a put throws UnsupportedOperationException.
     */
    public static final Map NONE = Collections.emptyMap();

    private MapConstants() {
    }
}
