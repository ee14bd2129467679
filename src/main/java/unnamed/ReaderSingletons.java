package unnamed;

public final class ReaderSingletons {
    /**
     * A single shared instance, plus one WindowMetricsHelper helper built when the class loads.
     */
    public static final ReaderSingletons INSTANCE = new ReaderSingletons();
    public static final WindowMetricsHelper HELPER = new WindowMetricsHelper();
}
