package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): resolves platform families through its TypefaceFactory. */
public final class PlatformResolver {
    /**
     * The field is typed Object, so readers must cast it back to TypefaceFactory.
     */
    public final Object adapter;

    public PlatformResolver(TypefaceFactory adapter) {
        this.adapter = adapter;
    }
}
