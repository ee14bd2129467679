package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: whether types are built on the descriptor
 * side's markers (kotlin-reflect's useK1Implementation system property).
 */
public final class TypeSettings {
    /**
     * Read once when the class loads, so later property changes are not seen. It is true only for
     * the value "true", in any case.
     */
    public static final boolean enabled = Boolean.getBoolean("kotlin.reflect.jvm.useK1Implementation");

    private TypeSettings() {
    }
}
