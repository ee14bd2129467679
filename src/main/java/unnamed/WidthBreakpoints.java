package unnamed;

/** material3-window-size-class's width breakpoints (private there): 0, 600 and 840 dp. */
public final class WidthBreakpoints {
    private WidthBreakpoints() {}

    public static float minWidth(int sizeClass) {
        // Any class other than 1 or 2 gets the compact floor of 0 dp, unknown ones included.
        return sizeClass == 2 ? 840.0f : sizeClass == 1 ? 600.0f : 0.0f;
    }
}
