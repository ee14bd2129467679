package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MetadataExtensions.INSTANCES of kotlin-metadata: the extensions that are loaded,
 * one for the JVM, as its only implementation in the app.
 */
public final class ComponentTypes {
    /**
     * One fixed element. singletonList is immutable, so callers cannot add extensions.
     */
    private static final List<DefaultComponentType> ALL = Collections.singletonList(new DefaultComponentType() {
    });

    private ComponentTypes() {
    }

    public static List<DefaultComponentType> getAll() {
        return ALL;
    }
}
