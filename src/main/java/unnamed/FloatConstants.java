package unnamed;

/**
 * Compose foundation's drag-gesture constants file as the gesture defaults touch it
 * (DefaultValueSupplier kinds 13 and 14, PointerHandler's drag callbacks): VALUE is its mouse
 * slop in dp.
 */
public final class FloatConstants {
    private FloatConstants() {}

    /**
     * In dp, not pixels; convert it with the current density before comparing it with pointer
     * movement.
     */
    public static final float VALUE = 0.125f;
}
