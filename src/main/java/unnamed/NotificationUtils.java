package unnamed;

import android.os.Handler;

/** The media notification's log tag and media3's Util.postOrRun, as MediaNotificationCallback calls them. */
public final class NotificationUtils {
    private NotificationUtils() {}

    public static final String TAG = "MediaNtfMng";

    /** Runs the task at once on the handler's thread, else posts it. */
    public static boolean post(Handler handler, Runnable task) {
        // Returns true when the task ran at once; otherwise it returns Handler.post's result.
        return androidx.media3.common.util.Util.postOrRun(handler, task);
    }
}
