package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: the static scope of an enum class
 * (StaticScopeForKotlinEnum): its class, and whether its entries property can be used.
 */
public final class TaskQueue {
    public final Object owner;
    /**
     * Whether the entries property may be used, besides values and valueOf.
     */
    public final boolean includeExtra;

    public TaskQueue(Object owner, boolean includeExtra) {
        this.owner = owner;
        this.includeExtra = includeExtra;
    }
}
