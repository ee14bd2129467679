package unnamed;

/** The window's bars as ToggleHandler reaches them: their navigator (a Navigator). Written from its caller. */
public final class BarsContainer {
    public final Object navigator;

    /**
     * The navigator is held as Object, so its type is checked only where the caller casts it.
     */
    public BarsContainer(Object navigator) {
        this.navigator = navigator;
    }
}
