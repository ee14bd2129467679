package unnamed;

/** The empty LayoutInfo that TypeSwitchFunction cases 15 and 16 read. */
public final class LayoutInfoDefaults {
    /**
     * One shared instance, made when the class loads.
     */
    public static final LayoutInfo EMPTY = new LayoutInfo();

    private LayoutInfoDefaults() {
    }
}
