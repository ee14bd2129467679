package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;

/**
 * The notification provider's callback for one update (MediaNotificationCallback builds kind 3): a
 * notification that changes later is shown unless a later update has superseded this one.
 */
public final class NotifyTask implements MediaNotification.Provider.Callback {
    public final TaskHost host;
    public final int sequence;
    public final MediaSession session;
    /**
     * kind is not read here.
     */
    public final int kind;

    public NotifyTask(TaskHost host, int sequence, MediaSession session, int kind) {
        this.host = host;
        this.sequence = sequence;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onNotificationChanged(MediaNotification notification) {
        // Goes through the main looper like NotificationUpdate, so both compare the counter on the
        // same thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sequence == host.counter) {
                // false: a later change never starts the foreground; only the update itself asks
                // for that.
                host.show(notification, false);
            }
        });
    }
}
