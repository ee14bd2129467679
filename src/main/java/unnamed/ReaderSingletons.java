package unnamed;

public final class ReaderSingletons {
    /**
     * A single shared instance, plus one mw7 helper built when the class loads.
     */
    public static final ReaderSingletons INSTANCE = new ReaderSingletons();
    public static final mw7 HELPER = new mw7();
}
