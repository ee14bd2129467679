package unnamed;

/**
 * Stand-in for MetadataExtensions' companion in kotlin-metadata, which ComponentConfig touches
 * before it reads ComponentTypes.getAll().
 */
public final class ComponentType {
    /**
     * The single shared instance. The private constructor prevents any other.
     */
    public static final ComponentType INSTANCE = new ComponentType();

    private ComponentType() {
    }
}
