package unnamed;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

/** Stand-in written from its caller (SwitchLambda case 28): a regex match (handing on to Kotlin's MatchResult). */
public final class RegexMatch {
    public final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
    }

    public IndexRange range() {
        IntRange range = match.getRange();
        // Both bounds are inclusive, as IntRange's are. An empty match at index 5 gives first 5
        // and last 4.
        return new IndexRange(range.getFirst(), range.getLast());
    }
}
