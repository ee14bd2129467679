/*
 * Keeps a java.util.regex.Matcher in a final field. A Matcher is stateful, so its groups reflect
 * whichever match or find call last ran on it.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * Stand-in for the standard library's match result over a java.util.regex.Matcher (internal to
 * kotlin.text): CollectionView kind 0 lists the groups of its matcher a. No file builds one yet.
 */
public final class RegexMatchResult {
    public final Matcher a;

    public RegexMatchResult(Matcher matcher) {
        this.a = matcher;
    }
}
