package unnamed;

/** Stand-in written from its caller (SwitchLambda case 2): the scroll position that deltas pile onto. */
public final class ScrollPile {
    public float offset;

    public static void scrollBy(ScrollPile pile, float delta) {
        // There are no bounds: any delta, positive or negative, is added.
        pile.offset += delta;
    }
}
