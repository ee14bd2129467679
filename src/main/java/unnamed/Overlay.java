package unnamed;

/** Stand-in written from its caller (SwitchLambda case 12): an overlay drawn over its background. */
public final class Overlay {
    /**
     * Set once in the constructor; a null background is kept as given.
     */
    public final Background background;

    public Overlay(Background background) {
        this.background = background;
    }
}
