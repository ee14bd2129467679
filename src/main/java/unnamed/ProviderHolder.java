package unnamed;

/** The single object that DefaultValueSupplier kind 8 wraps in a ProviderWrapper; no file reads a member of it. */
public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    /**
     * Private, so INSTANCE is the only holder there can be.
     */
    private ProviderHolder() {}
}
