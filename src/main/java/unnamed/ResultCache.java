package unnamed;

import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

/**
 * The notification id provider that GestureHelper's first constructor makes (its kind 20): that
 * constructor is media3-session's DefaultMediaNotificationProvider.Builder(context) under the
 * files' names (its default channel-name resource tells), and the provider gives every session the
 * library's default notification id.
 */
public final class ResultCache implements DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int kind;

    public ResultCache(int kind) {
        this.kind = kind;
    }

    @Override
    public int getNotificationId(MediaSession session) {
        // Every session gets the same id, so all sessions share one notification, each update
        // replacing the last.
        return DefaultMediaNotificationProvider.DEFAULT_NOTIFICATION_ID;
    }
}
