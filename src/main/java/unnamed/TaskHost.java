package unnamed;

import android.app.NotificationManager;
import android.app.Service;

import androidx.media3.common.Player;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import java.util.HashMap;

/**
 * The host that a TaskBase is built with; MediaNotificationCallback reads it as the media
 * notification's manager (media3's MediaNotificationManager): the service, the count of notification
 * updates (a later update supersedes an earlier one), the notification shown and a notification
 * controller per session.
 */
public class TaskHost {
    public final MediaSessionService service;
    public final NotificationManager notificationManager;
    public final MediaNotification.Provider provider;
    public int counter;
    public MediaNotification notification;
    private final HashMap<MediaSession, NotificationController> controllers = new HashMap<>();
    private MediaNotification.ActionFactory actionFactory;

    public TaskHost(MediaSessionService service) {
        this.service = service;
        // Read once, in the constructor, so the service must already have its base context;
        // getSystemService fails without one.
        this.notificationManager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        this.provider = new DefaultMediaNotificationProvider(service);
    }

    /** A session's notification shows while its player has something to play and is not idle. */
    public boolean isActive(MediaSession session) {
        Player player = session.getPlayer();
        // Both conditions must hold. A player that is in STATE_ENDED with items still on its
        // timeline counts as active.
        return !player.getCurrentTimeline().isEmpty() && player.getPlaybackState() != Player.STATE_IDLE;
    }

    /** The controller that reads the session's buttons for its notification, made on first use. */
    public NotificationController getOrCreate(MediaSession session) {
        NotificationController controller = controllers.get(session);
        if (controller == null) {
            // buildAsync returns a future, so the controller connects later and may not be ready
            // on first use.
            controller = new NotificationController(new MediaController.Builder(service, session.getToken()).buildAsync());
            // Each session keeps its controller; later calls for that session reuse it.
            controllers.put(session, controller);
        }
        return controller;
    }

    /**
     * The notification's actions as media3's own service makes them: its DefaultActionFactory,
     * package-private there, is built by reflection.
     */
    public MediaNotification.ActionFactory actionFactory() {
        if (actionFactory == null) {
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("androidx.media3.session.DefaultActionFactory").getConstructor(Service.class);
                // setAccessible is needed because the class is package-private in media3. If the
                // class is renamed or its constructor changes, this ends in the
                // IllegalStateException below.
                constructor.setAccessible(true);
                actionFactory = (MediaNotification.ActionFactory) constructor.newInstance(service);
            } catch (ReflectiveOperationException e) {
                // actionFactory stays null after a failure, so the next call tries the lookup
                // again.
                throw new IllegalStateException(e);
            }
        }
        return actionFactory;
    }

    /** Shows the notification, in the foreground when asked. */
    public void show(MediaNotification mediaNotification, boolean startInForeground) {
        // Recorded before posting, so notification holds the last one asked for even if posting
        // throws.
        notification = mediaNotification;
        if (startInForeground) {
            // startForeground both posts the notification and puts the service in the foreground;
            // notify only posts it.
            service.startForeground(mediaNotification.notificationId, mediaNotification.notification);
        } else {
            notificationManager.notify(mediaNotification.notificationId, mediaNotification.notification);
        }
    }
}
