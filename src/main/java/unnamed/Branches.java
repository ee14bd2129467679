package unnamed;

/** A when-expression without a matching branch (Kotlin's NoWhenBranchMatchedException). */
public final class Branches {
    private Branches() {}

    /**
     * Never returns, so callers may treat the code after it as unreachable.
     */
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
