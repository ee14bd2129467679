package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): the overscroll effect that takes what the target leaves. */
public final class ScrollEffect {
    public float overscroll;

    public static void apply(ScrollEffect effect, float delta) {
        // Deltas pile up unclamped, positive or negative.
        effect.overscroll += delta;
    }
}
