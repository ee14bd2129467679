package unnamed;

/** Where a page swipe leads, by declaration order: INV (stays), IN, OUT. */
public enum SwipeTarget {
    /**
     * Ordinals follow declaration order, so reordering changes what each position means.
     */
    INV, IN, OUT
}
