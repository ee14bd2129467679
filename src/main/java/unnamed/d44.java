package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure under the files' name `d44.j()`: throws NoWhenBranchMatchedException. */
public final class d44 {
    private d44() {
    }

    /**
     * Always throws; it returns void only so that it fits in statement position.
     */
    public static void j() {
        throw new NoWhenBranchMatchedException();
    }
}
