package unnamed;

import android.os.Looper;

/**
 * A media controller's connection to its session as WorkStartTask kind 10 reads it: the session's
 * commands ({@code settings}), used from the controller's own thread only.
 */
public final class SessionConnection {
    public final SettingsStore settings;

    public SessionConnection(SettingsStore settings) {
        this.settings = settings;
    }

    /** Checks that the caller is on the controller's thread (media3's verifyApplicationThread). */
    public void ensureInitialized() {
        // Compares loopers by identity, so any other thread throws, including a thread with no
        // looper, whose myLooper() is null.
        if (Looper.myLooper() != settings.controller.getApplicationLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }
}
