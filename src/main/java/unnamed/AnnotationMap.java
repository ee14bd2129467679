package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Tink's MonitoringAnnotations, written from KeysetHybridCipher: the keyset's annotations. */
public final class AnnotationMap {
    /**
     * Shared by every user. Its map is Collections.emptyMap, so a put on EMPTY.entries throws
     * UnsupportedOperationException.
     */
    public static final AnnotationMap EMPTY = new AnnotationMap(Collections.emptyMap());

    public final Map entries;

    public AnnotationMap(Map entries) {
        this.entries = entries;
    }
}
