package unnamed;

/** Where ToggleHandler's bars are: the container of the window's bars. Written from its caller (ConnectionStateCollector). */
public final class ToggleContext {
    /**
     * Set once; the handler reaches its navigator through it.
     */
    public final BarsContainer container;

    public ToggleContext(BarsContainer container) {
        this.container = container;
    }
}
