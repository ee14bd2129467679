package unnamed;

/** The shared defaults, written from their one caller: only `DEFAULT`. */
public final class StaticDefaults {
    private StaticDefaults() {
    }

    /**
     * One shared instance, so every caller gets this same object.
     */
    public static final DefaultValue DEFAULT = new DefaultValue();
}
