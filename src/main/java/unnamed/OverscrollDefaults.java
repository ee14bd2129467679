package unnamed;

/** The fling's defaults: the platform's scroll friction (ViewConfiguration's, 0.015). */
public final class OverscrollDefaults {
    private OverscrollDefaults() {
    }

    /**
     * A compile-time constant, so Java callers build 0.015 into their own code.
     */
    public static final float size = 0.015F;
}
