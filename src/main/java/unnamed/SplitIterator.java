/*
 * Lazily splits source into strings at each character the separator matcher accepts, trimming each
 * piece with trimmer and honouring a piece limit. hasNext computes at most one token ahead and
 * caches it in nextToken. next takes that token and resets state, so the following hasNext
 * computes again. offset is where the next search starts, or -1 once the input is used up.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import java.util.Iterator;

public final class SplitIterator implements Iterator {
    public String nextToken;
    public final SeparatorSpec splitter;
    // 1 = token ready, 2 = needs computing, 3 = done, 4 = computing or failed
    public int state;
    public int offset;
    public final CharMatcher trimmer;
    public int remaining;
    public final CharSequence source;

    public SplitIterator(SeparatorSpec separatorSpec, SplitOptions options, CharSequence charSequence) {
        this.splitter = separatorSpec;
        this.state = 2;
        this.offset = 0;
        CharMatcher trimMatcher = (CharMatcher) options.trimmer;
        this.trimmer = trimMatcher;
        this.remaining = options.limit;
        this.source = charSequence;
    }

    @Override 
    public final boolean hasNext() {
        // State 4 is set during computation, so if a previous hasNext threw midway, this check
        // fails instead of resuming from half-updated fields.
        Preconditions.checkState(this.state != 4);
        // Index 0 returns true with the cached token and index 2 returns false; any other index
        // computes a new token.
        int stateIndex = UnboxedEnums.ordinal(this.state);
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.offset;
                String token;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        state = 3;
                        token = null;
                        break;
                    }
                    CharMatcher separatorMatcher = (CharMatcher) this.splitter.matcher;
                    CharSequence charSequence = this.source;
                    int length = charSequence.length();
                    Preconditions.checkPositionIndex(end, length);
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (separatorMatcher.matches(charSequence.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    // With no separator left, the token runs to the end, and offset -1 makes the
                    // next call finish. So "a," yields "a" then "", and an empty source yields one
                    // empty token.
                    if (end == -1) {
                        end = charSequence.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int nextOffset = this.offset;
                    if (nextOffset == start) {
                        int bumped = nextOffset + 1;
                        this.offset = bumped;
                        if (bumped > charSequence.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    CharMatcher trim;
                    while (true) {
                        trim = this.trimmer;
                        // Leading trim stops at end, so a piece made only of trimmable characters
                        // becomes empty rather than running into the next piece.
                        if (start >= end || !trim.matches(charSequence.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    while (end > start && trim.matches(charSequence.charAt(end - 1))) {
                        end--;
                    }
                    // The last allowed piece swallows the rest of the input. With separator ',',
                    // whitespace trimming and limit 2, "a, b ,c" gives "a" and then "b ,c", with
                    // only its outer spaces trimmed.
                    int left = this.remaining;
                    if (left == 1) {
                        end = charSequence.length();
                        this.offset = -1;
                        while (end > start && trim.matches(charSequence.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        this.remaining = left - 1;
                    }
                    // Adjacent separators give empty strings here, and nothing drops empty tokens,
                    // so "a,,b" yields "a", "" and "b".
                    token = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.nextToken = token;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override 
    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object obj = this.nextToken;
            this.nextToken = null;
            return obj;
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override 
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
