/*
 * Interface for seeking, trying to play a media source at a position, and changing the rate.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface PlaybackController {
    void seekTo(long position);
    boolean tryPlay(MediaSource source, long position);
    void setRate(int rate, long position);
}
