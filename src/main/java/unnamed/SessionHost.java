package unnamed;

import android.os.Handler;

import androidx.media3.session.legacy.VolumeProviderCompat;

/**
 * Stand-in: the owner that SessionVolumeProvider (the copy of a legacy session's framework volume
 * provider) hands its volume calls to: the session's handler and its volume provider.
 */
public final class SessionHost {
    public final Handler handler;
    public final VolumeProviderCompat callback;

    /**
     * Both are stored as given; the volume calls go to callback by way of handler.
     */
    public SessionHost(Handler handler, VolumeProviderCompat callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
