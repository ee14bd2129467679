package unnamed;

import kotlin.reflect.KProperty;

/**
 * Compose's semantics setters' delegated-property table (SemanticsPropertiesKt's, read through
 * ValueStores), which the files' inlined semantics setters read before they set a key.
 */
public final class Defaults {
    private Defaults() {}

    public static final KProperty[] sources = ValueStores.PROPERTIES;
}
