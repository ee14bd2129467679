package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): a scroll configuration. */
public final class ScrollConfig {
    /** The screen density a fling's decay is computed at (AppHelpers.rememberOverscrollEffect); 1 when not given. */
    public final float density;

    public ScrollConfig() {
        this(1.0F);
    }

    /** The axis that scrolls (LambdaSwitch case 10); vertical unless set. */
    public ScrollAxis orientation = ScrollAxis.Vertical;

    /**
     * Field initialisers run before this body, so both constructors start with a vertical
     * orientation.
     */
    public ScrollConfig(float density) {
        this.density = density;
    }

    public float getValue() {
        return density;
    }
}
