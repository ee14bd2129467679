/*
 * Value key for a media item and a start and end value, equal only when the item and both bounds
 * match. scope must not be null, or equals and hashCode throw NullPointerException.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class SpanKey {
    public final MediaItem scope;
    public final long rangeStart;
    public final long rangeEnd;

    public SpanKey(MediaItem scope, long rangeStart, long rangeEnd) {
        this.scope = scope;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanKey)) return false;
        SpanKey that = (SpanKey) other;
        // The long comparison comes before the item's equals, so a different start returns false
        // without calling it.
        return rangeStart == that.rangeStart
                && scope.equals(that.scope)
                && rangeEnd == that.rangeEnd;
    }

    @Override
    public final int hashCode() {
        long v = rangeStart;
        // Each long is folded to an int by XOR of its high and low halves. For rangeStart 5,
        // rangeEnd 0 and an item hash h, this gives h + 222 * 31, which is then multiplied by 31
        // and has 0 added.
        int result = scope.hashCode() + (217 + (int) (v ^ v >>> 32)) * 31;
        long v2 = rangeEnd;
        return (int) (v2 >>> 32 ^ v2) + result * 31;
    }
}
