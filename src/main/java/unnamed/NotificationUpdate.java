package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;

/**
 * One notification update, run on the player's thread (MediaNotificationCallback posts it): the
 * provider builds the notification from the session's buttons, and on the main thread it is shown
 * (in the foreground when asked) unless a later update superseded it; then the future completes.
 */
public final class NotificationUpdate implements Runnable {
    public final TaskHost host;
    public final MediaSession session;
    public final ItemListWrapper buttons;
    public final NotifyTask callback;
    public final boolean startInForeground;
    public final CompleterHandle completer;

    public NotificationUpdate(TaskHost host, MediaSession session, ItemListWrapper buttons, NotifyTask callback,
            boolean startInForeground, CompleterHandle completer) {
        this.host = host;
        this.session = session;
        this.buttons = buttons;
        this.callback = callback;
        this.startInForeground = startInForeground;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Built on the player's thread; the buttons are copied, so later changes to the list do
        // not reach this notification.
        MediaNotification notification = host.provider.createNotification(session, ImmutableList.copyOf(buttons),
                host.actionFactory(), callback);
        // The show is posted to the main looper, behind anything posted there earlier.
        new Handler(Looper.getMainLooper()).post(() -> {
            // An older sequence skips the show, so a slow update cannot replace a newer
            // notification.
            if (callback.sequence == host.counter) {
                host.show(notification, startInForeground);
            }
            // Completed whether or not it was shown, so callers waiting on the future are released
            // either way.
            completer.complete(null);
        });
    }
}
