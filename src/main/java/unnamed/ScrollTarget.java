package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): scrolls its pile by a delta and hands what is left to its effect. */
public final class ScrollTarget {
    public final ScrollPile pile;
    public final Object effect;

    public ScrollTarget(ScrollPile pile, ScrollEffect effect) {
        this.pile = pile;
        this.effect = effect;
    }

    /** Scrolls by the delta; nothing is left over for the effect. */
    public float compute(float delta) {
        // The whole delta goes to the pile. Returning 0 leaves nothing for the effect.
        ScrollPile.scrollBy(pile, delta);
        return 0.0F;
    }
}
