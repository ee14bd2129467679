package unnamed;

/** The measures of the divider line that ComposableLambda kind 8 draws, in dp. */
public final class DividerDimens {
    /** Space above and below the line. */
    public static final float verticalPadding = 8.0f;
    /** The line's thickness. */
    public static final float thickness = 1.0f;

    /**
     * Constants only. The divider's total height is 8 + 1 + 8 = 17 dp.
     */
    private DividerDimens() {
    }
}
