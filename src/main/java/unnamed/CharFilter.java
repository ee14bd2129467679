package unnamed;

import com.google.common.base.CharMatcher;

/** Guava's CharMatcher under the name SwitchAdapter calls: whether a character is accepted. */
public final class CharFilter {
    private final CharMatcher matcher;

    public CharFilter(CharMatcher matcher) {
        this.matcher = matcher;
    }

    /**
     * The matcher's answer unchanged; nothing is negated or cached here.
     */
    public boolean accepts(char c) {
        return matcher.matches(c);
    }
}
