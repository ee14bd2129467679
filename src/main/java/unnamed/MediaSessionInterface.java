/*
 * Declares a binder interface. Extending IInterface ties implementations to a binder, and every
 * method declares RemoteException because a call can cross process boundaries and fail there.
 * Every method except onDisconnected takes an IMediaSessionCallback followed by an int. The
 * remaining arguments range over ints, longs, floats, booleans, Bundles, a BundleListRetriever,
 * IBinders and a Surface.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.common.BundleListRetriever;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface MediaSessionInterface extends IInterface {
    void onAttached(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onSurfaceBoundsChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2, int i3, int i4) throws RemoteException;

    void onRepeatModeChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2, int i3) throws RemoteException;

    void onExtrasChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2, Bundle bundle) throws RemoteException;

    void onCustomActionChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2, Bundle bundle) throws RemoteException;

    void onShuffleModeChanged(IMediaSessionCallback iMediaSessionCallback, int i, boolean z) throws RemoteException;

    void onBufferedPositionChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2) throws RemoteException;

    void onStopped(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    /**
     * BundleListRetriever is media3's binder for passing a list of Bundles that may be too large
     * for a single transaction.
     */
    void onMediaItemResolved(IMediaSessionCallback iMediaSessionCallback, int i, BundleListRetriever bundleBinder) throws RemoteException;

    void onTrackSelected(IMediaSessionCallback iMediaSessionCallback, int i, int i2) throws RemoteException;

    /**
     * An IBinder argument passes a reference to a remote object, not a copy, so the receiver can
     * call into it.
     */
    void onTokenBound(IMediaSessionCallback iMediaSessionCallback, int i, IBinder iBinder, boolean z) throws RemoteException;

    void onRatingUpdated(IMediaSessionCallback iMediaSessionCallback, int i, int i2, int i3) throws RemoteException;

    void onItemMoved(IMediaSessionCallback iMediaSessionCallback, int i, int i2) throws RemoteException;

    void onRouteSelected(IMediaSessionCallback iMediaSessionCallback, int i, int i2, int i3, IBinder iBinder) throws RemoteException;

    void onSeekCompleted(IMediaSessionCallback iMediaSessionCallback, int i, int i2, int i3) throws RemoteException;

    void onPrepared(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    /**
     * Carries a long next to the two ints, so a value beyond int range passes unchanged.
     */
    void onPositionUpdated(IMediaSessionCallback iMediaSessionCallback, int i, int i2, long j) throws RemoteException;

    void onBinderReceived(IMediaSessionCallback iMediaSessionCallback, int i, IBinder iBinder) throws RemoteException;

    void onPaused(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onListenerUnregistered(IMediaSessionCallback iMediaSessionCallback, int i, int i2, IBinder iBinder) throws RemoteException;

    void onResumed(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onDurationChanged(IMediaSessionCallback iMediaSessionCallback, int i, long j) throws RemoteException;

    void onStarted(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onMetadataChanged(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle) throws RemoteException;

    void onVolumeChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2) throws RemoteException;

    void onBufferingStarted(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onMuteChanged(IMediaSessionCallback iMediaSessionCallback, int i, boolean z) throws RemoteException;

    void onPlaybackParamsChanged(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle) throws RemoteException;

    void onBufferingEnded(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onConnectionStateChanged(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle, boolean z) throws RemoteException;

    void onStopRequested(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    /**
     * Surface is Parcelable, which lets it be sent as an argument of this call.
     */
    void onSurfaceChanged(IMediaSessionCallback iMediaSessionCallback, int i, Surface surface) throws RemoteException;

    void onPlayRequested(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onErrorReceived(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle) throws RemoteException;

    void onSearchResult(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle, long j) throws RemoteException;

    void onSubscribed(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle, boolean z) throws RemoteException;

    /**
     * The only method with no int argument after the callback.
     */
    void onDisconnected(IMediaSessionCallback iMediaSessionCallback) throws RemoteException;

    void onSkipped(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onRepeatChanged(IMediaSessionCallback iMediaSessionCallback, int i, int i2) throws RemoteException;

    void onPauseRequested(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onEventReceived(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle) throws RemoteException;

    void onChildrenLoaded(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle, Bundle bundle2, boolean z) throws RemoteException;

    void onItemLoaded(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle, Bundle bundle2) throws RemoteException;

    void onSeekRequested(IMediaSessionCallback iMediaSessionCallback, int i, int i2, int i3) throws RemoteException;

    void onCancelled(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onSessionCreated(IMediaSessionCallback iMediaSessionCallback, int i, IBinder iBinder, int i2, long j) throws RemoteException;

    void onFocusChanged(IMediaSessionCallback iMediaSessionCallback, int i, boolean z, int i2) throws RemoteException;

    void onNext(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onCustomEvent(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle) throws RemoteException;

    void onPlaybackSpeedChanged(IMediaSessionCallback iMediaSessionCallback, int i, float f) throws RemoteException;

    void onSurfaceResized(IMediaSessionCallback iMediaSessionCallback, int i, Surface surface, int i2, int i3) throws RemoteException;

    void onPitchChanged(IMediaSessionCallback iMediaSessionCallback, int i, float f) throws RemoteException;

    void onPrevious(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onReady(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onLoopChanged(IMediaSessionCallback iMediaSessionCallback, int i, boolean z) throws RemoteException;

    void onRewound(IMediaSessionCallback iMediaSessionCallback, int i) throws RemoteException;

    void onInfoChanged(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle) throws RemoteException;

    void onFastForwarded(IMediaSessionCallback iMediaSessionCallback, int i, int i2) throws RemoteException;

    /**
     * A media item with whether the position goes back to its start (media3's
     * setMediaItemWithResetPosition; MediaNotificationCallback sends it).
     */
    void update(IMediaSessionCallback iMediaSessionCallback, int i, Bundle bundle, boolean z) throws RemoteException;
}
