/*
 * Declares the player operations other classes call through one interface: playlist edits,
 * seeking, position and state queries, volume and device controls, track selection, listener
 * registration, and steps such as initialize, prepareIfNeeded, disconnect and stop. It declares no
 * state or default bodies, so ranges, threading and call order are settled by each implementing
 * class. Several members have near twins (getPlaybackParameters and getPlaybackParametersState,
 * setRepeatMode and setRepeatModeValue, getDuration and getDurationMs, getCurrentMediaItemIndex
 * and getCurrentWindowIndex). Check which one an implementation backs before swapping one for the
 * other.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface ListConfig {
    void clearPending();

    long getContentPosition();

    PlayerAudioAttributes getAttributes();

    void setRepeatMode(int i);

    void setStreamMuted(int stream, boolean muted);

    void resetState();

    um1 getTrackSelector();

    void restartPlayback();

    void flushBuffers();

    void pauseTrack();

    /**
     * Takes two positions, while moveMediaItemRange takes three; the two are not interchangeable.
     */
    void moveMediaItem(int from, int to);

    SpeedAndPitch getPlaybackParameters();

    void setVolumeLevel(int level);

    void setMediaItems(List list);

    int getBufferingState();

    long getBufferedPosition();

    void seekToDefault();

    void addMediaItemsAt(List list, int i);

    /**
     * The span is given as start and end, unlike removeMediaItems, whose second int is a count.
     */
    void replaceMediaItems(int start, int end, List list);

    long getCurrentPositionMs();

    void setTrackSelection(TrackSelectionParams selection);

    MediaItemRef getCurrentMediaItem();

    void setRepeatModeValue(int i);

    int getMediaItemCount();

    void seekTo(long positionMs);

    boolean isPlayingAd();

    /**
     * The second argument is named count, not an end index, so a span written for
     * replaceMediaItems cannot be passed here unchanged.
     */
    void removeMediaItems(int start, int count);

    boolean isCommandAvailable(int i);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    boolean isLoading();

    void setPlaybackSpeed(float speed);

    /**
     * Returns an Android Looper, the thread identity that the implementation associates with calls
     * to this interface.
     */
    Looper getApplicationLooper();

    void resumeInternal();

    boolean isReleased();

    void setMediaItemsFrom(List list, int index, long positionMs);

    /**
     * Returns media3's PlaybackException type, the error object media3 players report.
     */
    PlaybackException getPlayerError();

    void setShuffleEnabled(boolean enabled);

    void setVideoScalingMode(int i);

    long getTotalBufferedDuration();

    long getContentBufferedPosition();

    void clearVideoSurface();

    long getCurrentLiveOffset();

    void prepareTracks();

    void initialize();

    void setAudioSessionId(int sessionId);

    void disconnect();

    PlaybackDeviceInfo getDeviceInfo();

    /**
     * Registers a listener of the same ld5 type that getListenerSet returns.
     */
    void addListener(ld5 listener);

    SpeedAndPitch getPlaybackParametersState();

    void setVolume(float volume);

    boolean hasNextMediaItem();

    boolean isConnected();

    PlayerVideoSize getVideoSize();

    int getPlaybackSuppressionReason();

    void setAudioAttributesFor(PlayerAudioAttributes attributes, boolean handleAudioFocus);

    int getPlaybackState();

    void setPlaybackParameters(SpeedAndPitch parameters);

    ld5 getListenerSet();

    void cancelTimers();

    int getRepeatModeNext();

    int getMaxSeekToPreviousPosition();

    boolean isPaused();

    int getCurrentMediaItemIndex();

    long getBufferedDuration();

    void setDeviceVolumeIndex(int index);

    long getSeekBackIncrement();

    void setDeviceMuted(boolean muted);

    void seekToItem(int index, long positionMs);

    /**
     * Register and later remove the same PlayerListener instance through removeAnalyticsListener.
     */
    void addAnalyticsListener(PlayerListener analyticsListener);

    yd5 getDeviceComponent();

    void setMediaItem(MediaItemRef mediaItem);

    void setMediaItemAt(MediaItemRef mediaItem, long positionMs);

    /**
     * Takes two ints, named first and second, with no further rule declared here.
     */
    void ensurePlaylistCapacity(int first, int second);

    boolean isPlayingNow();

    void moveMediaItemRange(int fromIndex, int toIndex, int newIndex);

    void stopPlaybackInternal();

    int getRepeatIndex();

    void setPlayingEnabled(boolean playWhenReady);

    void appendMediaItems(List list);

    int getCurrentWindowIndex();

    i77 getTrackInfoHolder();

    long getPositionMs();

    boolean isReady();

    void removeAnalyticsListener(PlayerListener analyticsListener);

    void setMediaItemAtIndex(int index, MediaItemRef mediaItem);

    long getDurationMs();

    void prepareIfNeeded();

    int getNextWindowIndex();

    void addMediaItem(MediaItemRef mediaItem);

    TextCueGroup getTextCues();

    void seekToNext();

    void clearAll();

    boolean hasPrevious();

    float getVolumeLevel();

    TrackSelectionParams getTrackSelectionState();

    void stop();

    long getDuration();

    /** The player's current timeline (media3's getCurrentTimeline), which the analytics queue tracker reads (WorkStartTask kind 11). */
    Object getSpan();
}
