package unnamed;

/** Whether this device must not use hardware bitmaps (Coil's device block list); no device here is on it. */
public final class BitmapQuirks {
    private BitmapQuirks() {}

    /**
     * This is a constant false, so this check never turns hardware bitmaps off.
     */
    public static final boolean disableHardware = false;
}
