package unnamed;

import com.google.common.base.CharMatcher;

/** How a split finds its separators: any character that the matcher accepts. */
public final class SeparatorSpec {
    public final CharMatcher matcher;

    /**
     * Every character the matcher accepts counts as a separator on its own.
     */
    public SeparatorSpec(CharMatcher matcher) {
        this.matcher = matcher;
    }
}
