package unnamed;

import android.os.IInterface;

import androidx.media3.session.legacy.PlaybackStateCompat;

/**
 * Stand-in: the legacy media controller callback binder interface (media-compat's
 * IMediaControllerCallback) with the events that its stub, MediaControllerCallbackStub, takes:
 * a playback state, the repeat mode and the shuffle mode.
 */
public interface ControllerCallback extends IInterface {
    /**
     * The interface extends IInterface, so every implementation must also provide asBinder.
     */
    void notifyPayload(PlaybackStateCompat state);

    void notifyRepeatMode(int repeatMode);

    void notifyShuffleMode(int shuffleMode);
}
