package unnamed;

/** compose-foundation's WindowInsetsSides.Horizontal as its int value (left and right, either direction). */
public final class bs4 {
    private bs4() {
    }

    /**
     * A flag set: combine it with other sides by bitwise or.
     */
    public static final int j = 15;
}
