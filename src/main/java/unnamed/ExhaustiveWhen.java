/*
 * A static helper for code whose exhaustive branch found no match; calling it always throws.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure under the files' name `ExhaustiveWhen.j()`: throws NoWhenBranchMatchedException. */
public final class ExhaustiveWhen {
    private ExhaustiveWhen() {
    }

    public static void j() {
        // The method never returns normally.
        throw new NoWhenBranchMatchedException();
    }
}
