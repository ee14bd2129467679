package unnamed;

/**
 * What the divider content (ComposableLambda kind 8) is drawn in: the colour of its line, as a
 * packed colour long.
 */
public final class DividerScope {
    /**
     * A Compose Color's packed value, not a 32-bit ARGB int.
     */
    public final long color;

    public DividerScope(long color) {
        this.color = color;
    }
}
