package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw at the end of an exhaustive Kotlin when that no branch matched. */
public final class Fail {
    private Fail() {}

    /** Always throws NoWhenBranchMatchedException. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same, under the name BundleDownloader calls. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
