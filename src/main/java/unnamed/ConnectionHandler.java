package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: media-compat's MediaBrowserCompat.CallbackHandler, the handler on which a browser
 * connection (the copy MediaBrowserConnection) hears its service's messages; it keeps its owner.
 */
public final class ConnectionHandler extends Handler {
    public final MediaBrowserConnection owner;

    public ConnectionHandler(MediaBrowserConnection owner) {
        // Uses the constructing thread's looper. On a thread without one, messages are handled on
        // the main thread instead.
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.owner = owner;
    }
}
