package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Body of an Audiobookshelf bookmark request: the position in seconds and the bookmark's title.
 * Both fields are required on decode.
 */
public final class AbsBookmarkRequest {
    public final int time;
    public final String title;

    public AbsBookmarkRequest(int time, String title) {
        // Throws NullPointerException at once on a null title, as Kotlin's non-null check would.
        title.getClass();
        this.time = time;
        this.title = title;
    }

    // Bit 0 of seen marks time as read and bit 1 title; both must be set.
    public AbsBookmarkRequest(int seen, int time, String title) {
        // Example: seen 1 (time only) gives 1 & 3 = 1, not 3, so decoding fails and names title as
        // missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AbsBookmarkRequestSerializer.INSTANCE.getDescriptor());
        }
        this.time = time;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsBookmarkRequest)) {
            return false;
        }
        AbsBookmarkRequest obj = (AbsBookmarkRequest) other;
        return time == obj.time && title.equals(obj.title);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * time's hash + title's hash.
        return title.hashCode() + Integer.hashCode(time) * 31;
    }

    @Override
    public final String toString() {
        return "AbsBookmarkRequest(time=" + time + ", title=" + title + ')';
    }
}
