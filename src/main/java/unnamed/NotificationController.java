package unnamed;

import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The media controller that a session's notification reads its buttons from (TaskHost.getOrCreate),
 * as MediaNotificationCallback reads it: ensureInitialized, then its store of buttons.
 */
public final class NotificationController {
    public final ListenableFuture<MediaController> future;
    public ControllerStore store;

    public NotificationController(ListenableFuture<MediaController> future) {
        this.future = future;
    }

    /** Makes the store once the controller is there; until then the store has no items. */
    public void ensureInitialized() {
        // Rebuilt only while the store has no controller; once it holds one, the store is kept.
        if (store == null || store.controller == null) {
            MediaController controller = null;
            // Never blocks: an unfinished future gives a store without a controller, and the next
            // call tries again.
            if (future.isDone()) {
                try {
                    controller = future.get();
                } catch (Exception e) {
                    controller = null;
                }
            }
            store = new ControllerStore(controller);
        }
    }
}
