package unnamed;

import androidx.media3.common.C;

/**
 * media3-session's setMediaItemsWithStartIndexAndPosition: the items set on the player, from their
 * start index and position, or from the default position when none is given (C.INDEX_UNSET).
 */
public final class NotificationManagerHelper {
    private NotificationManagerHelper() {
    }

    public static void apply(PlayerControl control, NotificationTask task) {
        if (task.startIndex == C.INDEX_UNSET) {
            // true resets to the default position, so startPositionMs is not used.
            control.player.setMediaItems(task.items, true);
        } else {
            control.player.setMediaItems(task.items, task.startIndex, task.startPositionMs);
        }
    }

    /** The same step under the name WorkStartTask kind 13 calls. */
    public static void show(PlayerControl control, NotificationTask task) {
        // The same as apply.
        apply(control, task);
    }
}
