package unnamed;

/**
 * The value that ProviderFactory's case 59 reads (CleanupConfig.DEFAULT) and drops before it builds
 * ReadAloudSyncer. No file holds it and nothing else reads it, so it is only that constant.
 */
public final class CleanupConfig {
    public static final CleanupConfig DEFAULT = new CleanupConfig();

    /**
     * Private, so DEFAULT is the only instance and identity comparison holds.
     */
    private CleanupConfig() {}
}
