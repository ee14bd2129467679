/*
 * Holds the single constant j, which is 15. The private constructor leaves nothing to create.
 */
package unnamed;

/** compose-foundation's WindowInsetsSides.Horizontal as its int value (left and right, either direction). */
public final class InsetsSides {
    private InsetsSides() {
    }

    public static final int j = 15;
}
