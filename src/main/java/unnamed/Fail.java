package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw at the end of an exhaustive Kotlin when that no branch matched. */
public final class Fail {
    /**
     * No instances: every method is static and none returns normally.
     */
    private Fail() {}

    /** Always throws NoWhenBranchMatchedException. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw, under the name that BundleDownloader and TranslationCollector call. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw, where a when over an enum's ordinal has no branch for it. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw, where PathBuilder.addItems meets a format structure of neither kind. */
    public static void unsupported() {
        // Same exception type as the other methods here, so callers cannot tell why it was thrown.
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's NoWhenBranchMatchedException under the shrunk name (ScreenLambda and SwitchedComposeLambda). */
    public static void j() {
        // Delegates to noWhenBranchMatched, so it throws exactly the same exception type.
        noWhenBranchMatched();
    }
}
