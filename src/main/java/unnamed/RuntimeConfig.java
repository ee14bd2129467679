package unnamed;

/** WorkManager's Configuration as the processor holds it. */
public final class RuntimeConfig {
    /**
     * Held as given; this wrapper reads nothing from it.
     */
    public final androidx.work.Configuration configuration;

    public RuntimeConfig(androidx.work.Configuration configuration) {
        this.configuration = configuration;
    }
}
