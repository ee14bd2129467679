package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

/**
 * The calls of media3-session's session binder (IMediaSession) under the names MediaSessionProxy
 * gives them, each with the transaction code the proxy sends it by. media3 1.8.0 numbers them from
 * 3001 (player calls) and 4001 (library calls); MediaSessionInterface is the same binder interface
 * under other names.
 */
public interface MediaSessionCalls extends IInterface {
    /** Transaction 3041. */
    void clearListener(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3023. */
    void adjustDeviceVolume(IMediaSessionCallback callback, int seq, int volume, int direction, int flags) throws RemoteException;

    /** Transaction 3022. */
    void setDeviceMuteFlags(IMediaSessionCallback callback, int seq, int value, int flags) throws RemoteException;

    /** Transaction 3030. */
    void sendCustomCommand(IMediaSessionCallback callback, int seq, int code, Bundle bundle) throws RemoteException;

    /** Transaction 3055. */
    void broadcastCustomCommand(IMediaSessionCallback callback, int seq, int code, Bundle bundle) throws RemoteException;

    /** Transaction 3018. */
    void setShuffleModeEnabled(IMediaSessionCallback callback, int seq, boolean enabled) throws RemoteException;

    /** Transaction 3052. */
    void removeMediaItems(IMediaSessionCallback callback, int seq, int index) throws RemoteException;

    /** Transaction 3040. */
    void prepareSession(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3010. */
    void setSessionCallbackBinder(IMediaSessionCallback callback, int seq, BundleBinder binder) throws RemoteException;

    /** Transaction 3053. */
    void replaceMediaItems(IMediaSessionCallback callback, int seq, int index) throws RemoteException;

    /** Transaction 3011. */
    void onControllerConnected(IMediaSessionCallback callback, int seq, IBinder binder, boolean flag) throws RemoteException;

    /** Transaction 3020. */
    void seekToPrevious(IMediaSessionCallback callback, int seq, int fromIndex, int toIndex) throws RemoteException;

    /** Transaction 3019. */
    void setRepeatMode(IMediaSessionCallback callback, int seq, int repeatMode) throws RemoteException;

    /** Transaction 3056. */
    void setMediaItemsRange(IMediaSessionCallback callback, int seq, int fromIndex, int toIndex, IBinder binder) throws RemoteException;

    /** Transaction 3062. */
    void moveMediaItem(IMediaSessionCallback callback, int seq, int fromIndex, int toIndex) throws RemoteException;

    /** Transaction 3047. */
    void stopPlayback(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3039. */
    void seekToMediaItem(IMediaSessionCallback callback, int seq, int index, long positionMs) throws RemoteException;

    /** Transaction 3031. */
    void sendBinder(IMediaSessionCallback callback, int seq, IBinder binder) throws RemoteException;

    /** Transaction 3036. */
    void play(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3032. */
    void setPlaylistMetadata(IMediaSessionCallback callback, int seq, int index, IBinder binder) throws RemoteException;

    /** Transaction 3042. */
    void pause(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3038. */
    void seekTo(IMediaSessionCallback callback, int seq, long positionMs) throws RemoteException;

    /** Transaction 3026. */
    void prepare(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3014. */
    void sendBundle(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException;

    /** Transaction 3037. */
    void setPlaybackSpeedIndex(IMediaSessionCallback callback, int seq, int index) throws RemoteException;

    /** Transaction 3005. */
    void setMediaButtonPreferences(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3013. */
    void setPlayWhenReady(IMediaSessionCallback callback, int seq, boolean playWhenReady) throws RemoteException;

    /** Transaction 3007. */
    void setAudioAttributes(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException;

    /** Transaction 3035. */
    void setPlaylistRepeatMode(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3057. */
    void setSessionExtras(IMediaSessionCallback callback, int seq, Bundle bundle, boolean flag) throws RemoteException;

    /** Transaction 3025. */
    void setCurrentMediaItem(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3044. */
    void setVideoSurface(IMediaSessionCallback callback, int seq, Surface surface) throws RemoteException;

    /** Transaction 3058. */
    void release(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3015. */
    void setRatingBundle(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException;

    /** Transaction 3008. */
    void setPlaybackParams(IMediaSessionCallback callback, int seq, Bundle bundle, long positionMs) throws RemoteException;

    /** Transaction 3009. */
    void setMediaItemBundle(IMediaSessionCallback callback, int seq, Bundle bundle, boolean flag) throws RemoteException;

    /** Transaction 3045. */
    void connect(IMediaSessionCallback callback) throws RemoteException;

    /** Transaction 3059. */
    void setVolume(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3003. */
    void setDeviceVolumeIndex(IMediaSessionCallback callback, int seq, int index) throws RemoteException;

    /** Transaction 3024. */
    void setCustomLayout(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3027. */
    void setTrackSelection(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException;

    /** Transaction 3060. */
    void setPlayerState(IMediaSessionCallback callback, int seq, Bundle bundle, Bundle secondBundle, boolean flag) throws RemoteException;

    /** Transaction 3016. */
    void setMediaItemsWithMetadata(IMediaSessionCallback callback, int seq, Bundle bundle, Bundle secondBundle) throws RemoteException;

    /** Transaction 3051. */
    void setRepeatAndShuffle(IMediaSessionCallback callback, int seq, int index, int value) throws RemoteException;

    /** Transaction 3021. */
    void setTimeline(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3012. */
    void setPositionState(IMediaSessionCallback callback, int seq, IBinder binder, int index, long positionMs) throws RemoteException;

    /** Transaction 3054. */
    void setPlaybackSuppression(IMediaSessionCallback callback, int seq, boolean flag, int value) throws RemoteException;

    /** Transaction 3043. */
    void setMediaSessionCommands(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3033. */
    void setSessionActivity(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException;

    /** Transaction 3028. */
    void setVolumeFloat(IMediaSessionCallback callback, int seq, float value) throws RemoteException;

    /** Transaction 3061. */
    void setVideoSurfaceSize(IMediaSessionCallback callback, int seq, Surface surface, int width, int height) throws RemoteException;

    /** Transaction 3002. */
    void setSpeed(IMediaSessionCallback callback, int seq, float value) throws RemoteException;

    /** Transaction 3046. */
    void setPlaylist(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3004. */
    void setDeviceInfo(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3006. */
    void setMuted(IMediaSessionCallback callback, int seq, boolean muted) throws RemoteException;

    /** Transaction 3034. */
    void setAvailableCommands(IMediaSessionCallback callback, int seq) throws RemoteException;

    /** Transaction 3048. */
    void setErrorBundle(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException;

    /** Transaction 3017. */
    void setDeviceVolumeBySteps(IMediaSessionCallback callback, int seq, int value) throws RemoteException;
}
