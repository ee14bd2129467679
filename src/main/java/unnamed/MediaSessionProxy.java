/*
 * Packs the calls of MediaSessionCalls into Binder parcels and sends each one to the IBinder held
 * in remote. Every transaction method follows the same sequence. It obtains a pooled Parcel and
 * writes the interface token, the caller's callback binder and an int seq (connect omits seq). It
 * then writes that call's arguments in a fixed order and sends the parcel with its own transaction
 * code and the one-way flag. A finally block recycles the parcel. No reply is read, and remote is
 * the only shared state, so it must be assigned before the first call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * Binder proxy that sends one-way IMediaSession transactions to the remote session.
 */
public final class MediaSessionProxy implements MediaSessionCalls {
    /**
     * Binder of the receiving session; every transaction goes through it and asBinder returns it.
     * Nothing shown assigns it, so whoever builds this proxy must set it before any call, or each
     * transact dereferences null and throws NullPointerException.
     */
    public IBinder remote;

    /**
     * Sends the bare header (token, callback and seq, with nothing after them) under code 3041;
     * later methods described as header-only send exactly this. Parcel.obtain takes a parcel from
     * the platform pool, and the finally block returns it even when transact throws
     * RemoteException, so a failed send neither leaks the parcel nor leaves it for reuse here.
     */
    @Override
    public final void clearListener(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            // The token goes first so the receiving stub's enforceInterface can check that the
            // parcel was built for this descriptor; writing anything ahead of it would shift every
            // later field by one position.
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            // writeStrongInterface writes callback.asBinder(), or a null binder when callback is
            // null, so the remote always finds a binder slot in second position.
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            // Flag 1 is IBinder.FLAG_ONEWAY: transact queues the call and returns without waiting
            // for the remote to run it, which is why the reply parcel is null and exceptions
            // thrown inside the remote handler never reach this caller; only transport failures,
            // such as a dead remote process, surface here as RemoteException.
            this.remote.transact(3041, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Writes three ints after seq in the order volume, direction, flags. The receiver reads
     * positionally, so swapping two of these writes would deliver each value under the other's
     * meaning with no error. For example, (cb, 4, 10, 1, 0) sends token, cb's binder, 4, 10, 1, 0
     * under code 3023.
     */
    @Override
    public final void adjustDeviceVolume(IMediaSessionCallback callback, int seq, int volume, int direction, int flags) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(volume);
            parcel.writeInt(direction);
            parcel.writeInt(flags);
            this.remote.transact(3023, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same layout as adjustDeviceVolume without the direction int: seq, value, flags, under code
     * 3022. The receiver can tell these two calls apart only by code, since nothing in the payload
     * names the call.
     */
    @Override
    public final void setDeviceMuteFlags(IMediaSessionCallback callback, int seq, int value, int flags) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(value);
            parcel.writeInt(flags);
            this.remote.transact(3022, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Writes seq and code as ints, then the bundle through ParcelWriter.writeTypedObject, under
     * code 3030. The payload matches broadcastCustomCommand field for field, so the transaction
     * code is the only thing that separates the two on the receiving side.
     */
    @Override
    public final void sendCustomCommand(IMediaSessionCallback callback, int seq, int code, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(code);
            // Written after both ints; because the remote reads in write order, it has to consume
            // seq and code before it reaches this object.
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3030, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }


    /**
     * Identical payload to sendCustomCommand (seq, code, bundle), sent under code 3055 instead of
     * 3030.
     */
    @Override
    public final void broadcastCustomCommand(IMediaSessionCallback callback, int seq, int code, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(code);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3055, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The boolean travels as an int, 1 for true and 0 for false. A call (cb, 7, true) sends token,
     * cb's binder, 7, 1 under code 3018.
     */
    @Override
    public final void setShuffleModeEnabled(IMediaSessionCallback callback, int seq, boolean enabled) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(enabled ? 1 : 0);
            this.remote.transact(3018, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends one index int after seq under code 3052; replaceMediaItems uses the same layout under
     * 3053.
     */
    @Override
    public final void removeMediaItems(IMediaSessionCallback callback, int seq, int index) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            this.remote.transact(3052, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only transaction under code 3040; like every one-way call here, it gives the caller
     * no confirmation that the remote acted on it.
     */
    @Override
    public final void prepareSession(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3040, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends seq followed by the binder under code 3010.
     */
    @Override
    public final void setSessionCallbackBinder(IMediaSessionCallback callback, int seq, BundleBinder binder) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            // The BundleBinder is written with writeStrongBinder, so the receiver gets a binder
            // reference to it rather than a copy of its contents.
            parcel.writeStrongBinder(binder);
            this.remote.transact(3010, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Payload matches removeMediaItems, seq then one index, and is distinguished on the remote
     * only by code 3053.
     */
    @Override
    public final void replaceMediaItems(IMediaSessionCallback callback, int seq, int index) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            this.remote.transact(3053, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Writes seq, the binder, then the boolean as 1 or 0, under code 3011; the binder precedes the
     * flag, so the receiver meets a binder before the int.
     */
    @Override
    public final void onControllerConnected(IMediaSessionCallback callback, int seq, IBinder binder, boolean flag) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeStrongBinder(binder);
            // the flag is sent as passed by the caller
            parcel.writeInt(flag ? 1 : 0);
            this.remote.transact(3011, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends fromIndex then toIndex after seq under code 3020; moveMediaItem sends the same three
     * ints in the same order under 3062.
     */
    @Override
    public final void seekToPrevious(IMediaSessionCallback callback, int seq, int fromIndex, int toIndex) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(fromIndex);
            parcel.writeInt(toIndex);
            this.remote.transact(3020, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * One int after seq under code 3019; the value is not range-checked here, so whatever
     * repeatMode the caller passes is forwarded as given.
     */
    @Override
    public final void setRepeatMode(IMediaSessionCallback callback, int seq, int repeatMode) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(repeatMode);
            this.remote.transact(3019, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Writes two index ints followed by a binder, under code 3056. For example, (cb, 2, 0, 5, b)
     * writes token, cb's binder, 2, 0, 5, then b's binder; the two binders sit at different
     * positions, so their order is what distinguishes them.
     */
    @Override
    public final void setMediaItemsRange(IMediaSessionCallback callback, int seq, int fromIndex, int toIndex, IBinder binder) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(fromIndex);
            parcel.writeInt(toIndex);
            parcel.writeStrongBinder(binder);
            this.remote.transact(3056, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Same ints as seekToPrevious (seq, fromIndex, toIndex) under code 3062.
     */
    @Override
    public final void moveMediaItem(IMediaSessionCallback callback, int seq, int fromIndex, int toIndex) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(fromIndex);
            parcel.writeInt(toIndex);
            this.remote.transact(3062, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only call under code 3047; no argument beyond seq is sent.
     */
    @Override
    public final void stopPlayback(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3047, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Writes index as a 4-byte int and positionMs as an 8-byte long, under code 3039. For example,
     * index 3 at 90000 ms sends token, cb's binder, seq, 3, 90000L.
     */
    @Override
    public final void seekToMediaItem(IMediaSessionCallback callback, int seq, int index, long positionMs) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            // Reading this field back as an int instead of a long would misalign every later read,
            // so the write types here fix the read calls the receiver needs.
            parcel.writeLong(positionMs);
            this.remote.transact(3039, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends seq followed by one binder under code 3031; setSessionCallbackBinder has the same
     * shape but takes a BundleBinder and uses code 3010.
     */
    @Override
    public final void sendBinder(IMediaSessionCallback callback, int seq, IBinder binder) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeStrongBinder(binder);
            this.remote.transact(3031, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3036. Because it is one-way, a play followed quickly by pause
     * leaves in call order, and Binder delivers one-way calls to the same remote binder one after
     * another.
     */
    @Override
    public final void play(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3036, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends an index int and then a binder after seq, under code 3032; the int comes before the
     * binder here, the reverse of setPositionState's binder-then-int order.
     */
    @Override
    public final void setPlaylistMetadata(IMediaSessionCallback callback, int seq, int index, IBinder binder) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            parcel.writeStrongBinder(binder);
            this.remote.transact(3032, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3042. A RemoteException thrown here is passed to the caller
     * after finally has recycled the parcel.
     */
    @Override
    public final void pause(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3042, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Unlike seekToMediaItem, no index precedes the position, so the 8-byte long sits directly
     * after seq; sent under code 3038.
     */
    @Override
    public final void seekTo(IMediaSessionCallback callback, int seq, long positionMs) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeLong(positionMs);
            this.remote.transact(3038, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3026, separate from prepareSession's 3040 even though both send
     * the same fields.
     */
    @Override
    public final void prepare(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3026, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Returns remote itself rather than a local Binder, so passing this proxy to
     * Parcel.writeStrongInterface forwards the remote's binder; the result is null while remote is
     * unset.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends seq then one typed Bundle under code 3014. setAudioAttributes, setRatingBundle,
     * setTrackSelection, setSessionActivity and setErrorBundle share this exact layout and differ
     * only in code.
     */
    @Override
    public final void sendBundle(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3014, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends seq then one int under code 3037; the int is forwarded without any range check.
     */
    @Override
    public final void setPlaybackSpeedIndex(IMediaSessionCallback callback, int seq, int index) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            this.remote.transact(3037, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3005: only token, callback and seq are written.
     */
    @Override
    public final void setMediaButtonPreferences(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3005, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * The boolean is encoded as 1 or 0 after seq, under code 3013.
     */
    @Override
    public final void setPlayWhenReady(IMediaSessionCallback callback, int seq, boolean playWhenReady) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(playWhenReady ? 1 : 0);
            this.remote.transact(3013, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends seq then one Bundle via ParcelWriter under code 3007.
     */
    @Override
    public final void setAudioAttributes(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3007, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3035; no mode value is written.
     */
    @Override
    public final void setPlaylistRepeatMode(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3035, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends the Bundle and then the boolean as an int, under code 3057; because the object comes
     * first, the receiver must finish reading the bundle before it reaches the flag.
     */
    @Override
    public final void setSessionExtras(IMediaSessionCallback callback, int seq, Bundle bundle, boolean flag) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            parcel.writeInt(flag ? 1 : 0);
            this.remote.transact(3057, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3025.
     */
    @Override
    public final void setCurrentMediaItem(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3025, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * The Surface is written through ParcelWriter.writeTypedObject under code 3044;
     * setVideoSurfaceSize writes the surface the same way and then appends width and height.
     */
    @Override
    public final void setVideoSurface(IMediaSessionCallback callback, int seq, Surface surface) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, surface);
            this.remote.transact(3044, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3058. Because it is one-way, it returns before the remote has
     * run the handler, so its return says nothing about the remote's state.
     */
    @Override
    public final void release(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3058, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends seq then one Bundle under code 3015.
     */
    @Override
    public final void setRatingBundle(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3015, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends the Bundle first, then positionMs as a long, under code 3008. For example, bundle b
     * with 2000 ms sends token, cb's binder, seq, b, 2000L.
     */
    @Override
    public final void setPlaybackParams(IMediaSessionCallback callback, int seq, Bundle bundle, long positionMs) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            parcel.writeLong(positionMs);
            this.remote.transact(3008, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends a Bundle followed by a boolean int under code 3009; this is the same layout as
     * setSessionExtras, told apart only by code 3009 versus 3057.
     */
    @Override
    public final void setMediaItemBundle(IMediaSessionCallback callback, int seq, Bundle bundle, boolean flag) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            // the flag is sent as passed by the caller
            parcel.writeInt(flag ? 1 : 0);
            this.remote.transact(3009, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * The only transaction with no seq: just the token and the callback binder are sent, under
     * code 3045, and it is the one method here whose signature has no seq parameter.
     */
    @Override
    public final void connect(IMediaSessionCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            this.remote.transact(3045, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends only token, callback and seq under code 3059; compare setVolumeFloat, which adds a
     * float under 3028.
     */
    @Override
    public final void setVolume(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3059, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends seq then one int under code 3003.
     */
    @Override
    public final void setDeviceVolumeIndex(IMediaSessionCallback callback, int seq, int index) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            this.remote.transact(3003, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Header-only call under code 3024.
     */
    @Override
    public final void setCustomLayout(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3024, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends seq then one Bundle under code 3027.
     */
    @Override
    public final void setTrackSelection(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3027, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends two Bundles and a boolean after seq, under code 3060. The bundles are written in
     * parameter order, so swapping the two writes would make the receiver read each one as the
     * other.
     */
    @Override
    public final void setPlayerState(IMediaSessionCallback callback, int seq, Bundle bundle, Bundle secondBundle, boolean flag) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            ParcelWriter.writeTypedObject(parcel, secondBundle);
            parcel.writeInt(flag ? 1 : 0);
            this.remote.transact(3060, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Same two-Bundle sequence as setPlayerState, without the trailing flag, under code 3016.
     */
    @Override
    public final void setMediaItemsWithMetadata(IMediaSessionCallback callback, int seq, Bundle bundle, Bundle secondBundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            ParcelWriter.writeTypedObject(parcel, secondBundle);
            this.remote.transact(3016, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * Sends seq, index, then value as ints, under code 3051.
     */
    @Override
    public final void setRepeatAndShuffle(IMediaSessionCallback callback, int seq, int index, int value) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(index);
            parcel.writeInt(value);
            this.remote.transact(3051, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only call under code 3021.
     */
    @Override
    public final void setTimeline(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3021, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends a binder, then an index int, then positionMs as a long, under code 3012. For example,
     * (cb, 9, b, 2, 30000) writes token, cb's binder, 9, b, 2, 30000L.
     */
    @Override
    public final void setPositionState(IMediaSessionCallback callback, int seq, IBinder binder, int index, long positionMs) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeStrongBinder(binder);
            parcel.writeInt(index);
            parcel.writeLong(positionMs);
            this.remote.transact(3012, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The boolean goes out as 1 or 0 before the int value, under code 3054; here the flag precedes
     * the int, whereas setSessionExtras puts its flag last.
     */
    @Override
    public final void setPlaybackSuppression(IMediaSessionCallback callback, int seq, boolean flag, int value) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(value);
            this.remote.transact(3054, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only call under code 3043.
     */
    @Override
    public final void setMediaSessionCommands(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3043, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends seq then one Bundle under code 3033.
     */
    @Override
    public final void setSessionActivity(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3033, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends seq and one float under code 3028.
     */
    @Override
    public final void setVolumeFloat(IMediaSessionCallback callback, int seq, float value) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            // writeFloat stores a 4-byte IEEE 754 float, so 0.5f arrives exactly, while a value
            // such as 0.1f arrives as its nearest float.
            parcel.writeFloat(value);
            this.remote.transact(3028, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends the Surface, then width, then height, under code 3061. For example, a 1920 by 1080
     * request sends token, cb's binder, seq, surface, 1920, 1080; zero or negative sizes are
     * forwarded unchanged.
     */
    @Override
    public final void setVideoSurfaceSize(IMediaSessionCallback callback, int seq, Surface surface, int width, int height) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, surface);
            parcel.writeInt(width);
            parcel.writeInt(height);
            this.remote.transact(3061, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same float layout as setVolumeFloat, under code 3002; the value is not range-checked, so
     * negative or NaN floats are forwarded as they are.
     */
    @Override
    public final void setSpeed(IMediaSessionCallback callback, int seq, float value) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeFloat(value);
            this.remote.transact(3002, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only call under code 3046.
     */
    @Override
    public final void setPlaylist(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3046, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only call under code 3004.
     */
    @Override
    public final void setDeviceInfo(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3004, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The boolean is encoded as 1 or 0 after seq, under code 3006.
     */
    @Override
    public final void setMuted(IMediaSessionCallback callback, int seq, boolean muted) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(muted ? 1 : 0);
            this.remote.transact(3006, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Header-only call under code 3034.
     */
    @Override
    public final void setAvailableCommands(IMediaSessionCallback callback, int seq) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            this.remote.transact(3034, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends seq then one Bundle under code 3048.
     */
    @Override
    public final void setErrorBundle(IMediaSessionCallback callback, int seq, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            ParcelWriter.writeTypedObject(parcel, bundle);
            this.remote.transact(3048, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Sends seq then one int under code 3017; zero or negative step counts reach the remote as
     * given.
     */
    @Override
    public final void setDeviceVolumeBySteps(IMediaSessionCallback callback, int seq, int value) throws RemoteException {
        Parcel parcel = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSession");
            parcel.writeStrongInterface(callback);
            parcel.writeInt(seq);
            parcel.writeInt(value);
            this.remote.transact(3017, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
