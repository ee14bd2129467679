package unnamed;

/**
 * Stand-in written from its callers (SwitchLambda's default case, DispatchLambda kind 1): an
 * animatable value (Compose's Animatable) as they read it: its animation state, read at draw
 * time, and the bounds that clamp it.
 */
public final class ReadingState {
    public final AnimationState state;
    /** The bounds (null for none) that clamp the value. */
    public Comparable lowerBound;
    public Comparable upperBound;

    public ReadingState(AnimationState state) {
        this.state = state;
        // c and state are one object, so reads through either name see the same value.
        this.c = state;
    }

    /** The animation state under the name ScreenLambda case 8 reads (the animated value as a State). */
    public final AnimationState c;

    /**
     * An animatable offset (ScreenLambda case 8's magnifier position): its start, its converter and
     * the distance under which it snaps (as Compose's Animatable takes them).
     */
    public ReadingState(DurationValue initial, Object converter, DurationValue threshold, int defaults) {
        this(new AnimationState(initial));
    }

    public Object get() {
        return state.getValue();
    }

    /** Animatable.clampToBounds: the value coerced into the bounds that are set. */
    @SuppressWarnings("unchecked")
    public static Object clamp(ReadingState animatable, Object value) {
        // Values that are not Comparable pass through unchanged, and a null bound leaves that side
        // open. A value equal to a bound is returned as it is.
        if (value instanceof Comparable) {
            if (animatable.lowerBound != null && animatable.lowerBound.compareTo(value) > 0) {
                return animatable.lowerBound;
            }
            if (animatable.upperBound != null && animatable.upperBound.compareTo(value) < 0) {
                return animatable.upperBound;
            }
        }
        return value;
    }

    /** The current value (Animatable.value). */
    public Object value() {
        return get();
    }
}
