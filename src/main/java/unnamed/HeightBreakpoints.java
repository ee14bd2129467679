package unnamed;

/** material3-window-size-class's height breakpoints (private there): 0, 480 and 900 dp. */
public final class HeightBreakpoints {
    private HeightBreakpoints() {}

    public static float minHeight(int sizeClass) {
        // Any value other than 1 or 2, negatives included, gives the compact minimum of 0 dp.
        return sizeClass == 2 ? 900.0f : sizeClass == 1 ? 480.0f : 0.0f;
    }
}
