package unnamed;

/** Which way a page swipe goes, by declaration order: INV (none), IN, OUT. */
public enum SwipeDirection {
    /**
     * Ordinals follow declaration order, so reordering changes what each position means.
     */
    INV, IN, OUT
}
