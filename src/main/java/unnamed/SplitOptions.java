package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Options of a split: the characters trimmed from both ends of each token, and the most tokens
 * handed out (the last one runs to the end of the input).
 */
public final class SplitOptions {
    public final CharMatcher trimmer;
    public final int limit;

    /**
     * Both are stored as given. Nothing checks that limit is positive or that trimmer is non-null.
     */
    public SplitOptions(CharMatcher trimmer, int limit) {
        this.trimmer = trimmer;
        this.limit = limit;
    }
}
