package unnamed;

/** Stand-in written from its caller (SwitchLambda's default case): paints with the theme's current colour. */
public final class ThemedPainter {
    /**
     * Keeps the caller's state object itself.
     */
    public final ReadingState colorState;

    public ThemedPainter(ReadingState colorState) {
        this.colorState = colorState;
    }
}
