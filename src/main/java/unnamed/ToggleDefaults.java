package unnamed;

/** A toggle's defaults: the indicator's size in dp. */
public final class ToggleDefaults {
    public static final ToggleDefaults INSTANCE = new ToggleDefaults();
    /**
     * A plain float of dp, not a Dp value: 20 means 20 dp.
     */
    public static final float INDICATOR_SIZE = 20.0F;

    private ToggleDefaults() {
    }
}
