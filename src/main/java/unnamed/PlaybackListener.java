/*
 * Routes Media3 player callbacks to one of two owners, chosen by switching_field: 0 for an
 * AudiobookPlaybackController, any other value for an AudioPlaybackManager. R logs a playback
 * error with its code name and the current media id, under a separate tag for each owner. x makes
 * the owner publish its state, and the audiobook owner first handles the state change.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

public final class PlaybackListener implements PlayerListener {
    /**
     * owner must have the type that this value selects, or the first callback throws
     * ClassCastException.
     */
    public final int switching_field;
    public final Object owner;

    public PlaybackListener(int i, Object obj) {
        switching_field = i;
        owner = obj;
    }

    @Override
    public final void R(PlaybackException playbackException) {
        switch (switching_field) {
            case 0: {
                String errorCode = playbackException.getErrorCodeName();
                // Stays null when there is no controller or no current item, which the log prints
                // as src=null.
                String source = null;
                MediaController mediaController = ((AudiobookPlaybackController) owner).mediaController;
                if (mediaController != null) {
                    MediaItem mediaItem = mediaController.getCurrentMediaItem();
                    if (mediaItem != null) {
                        source = mediaItem.mediaId;
                    }
                }
                // The exception is passed to Log.e as well, so its stack trace is logged with the
                // message.
                Log.e("TUNEBOX_AB", "playback error code=" + errorCode + " src=" + source, playbackException);
                return;
            }
            default: {
                String errorCode = playbackException.getErrorCodeName();
                String source = null;
                MediaController mediaController = ((AudioPlaybackManager) owner).mediaController;
                if (mediaController != null) {
                    MediaItem mediaItem = mediaController.getCurrentMediaItem();
                    if (mediaItem != null) {
                        source = mediaItem.mediaId;
                    }
                }
                Log.e("TUNEBOX_RA", "playback error code=" + errorCode + " src=" + source, playbackException);
                return;
            }
        }
    }

    @Override
    public final void x(Player player, Player.Events events) {
        // Neither branch inspects events, so the owner republishes its state on every call; for
        // kind 0, onPlaybackStateChanged runs before publishState.
        switch (switching_field) {
            case 0: {
                AudiobookPlaybackController controller = (AudiobookPlaybackController) owner;
                controller.onPlaybackStateChanged(player);
                controller.publishState();
                return;
            }
            default:
                ((AudioPlaybackManager) owner).publishState();
                return;
        }
    }
}
