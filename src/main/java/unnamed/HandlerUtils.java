package unnamed;

import android.os.Handler;

/** Stand-in: posting a task to a handler's thread (android.os.Handler.post), as SessionVolumeProvider calls it. */
public final class HandlerUtils {
    private HandlerUtils() {}

    public static boolean post(Handler handler, Runnable task) {
        // Returns false when the handler's looper is exiting; the task then never runs.
        return handler.post(task);
    }
}
