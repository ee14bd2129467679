package unnamed;

import java.util.List;

/** Media items with the index and position to start at (media3-session's MediaItemsWithStartPosition). */
public final class NotificationTask {
    public final List items;
    /**
     * C.INDEX_UNSET means start at the default position, and then startPositionMs is ignored.
     */
    public final int startIndex;
    public final long startPositionMs;

    public NotificationTask(List items, int startIndex, long startPositionMs) {
        this.items = items;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
