package unnamed;

/** The default that DefaultValueSupplier kind 8 gives: a wrapper of ProviderHolder. */
public final class ProviderWrapper {
    public final ProviderHolder holder;

    /**
     * The holder is stored as given, with no null check.
     */
    public ProviderWrapper(ProviderHolder holder) {
        this.holder = holder;
    }
}
