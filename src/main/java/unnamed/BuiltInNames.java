package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the built-ins' package names (StandardNames). */
public final class BuiltInNames {
    private BuiltInNames() {}

    /**
     * Dotted name of the reflection package among the built-in packages.
     */
    public static final PackageName REFLECT_PACKAGE = new PackageName("kotlin.reflect");
}
