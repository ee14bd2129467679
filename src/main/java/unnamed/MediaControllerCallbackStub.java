/*
 * Receives media-controller callback transactions over Binder and forwards each one to a
 * ControllerSink as dispatch(code, payload). onTransact checks the caller's interface token,
 * unpacks the arguments from the Parcel, and then either calls one of the notify methods or
 * dispatches directly. The notify methods can also be called in-process. The sink is held through
 * a WeakReference: once it has been collected, events are dropped silently while the transaction
 * still reports success.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.session.legacy.PlaybackStateCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements ControllerCallback {
    public static final int DEFAULT_VALUE;
    /**
     * Weak, so this stub does not keep the sink reachable; every use reads get() again and
     * tolerates null.
     */
    public final WeakReference callbackRef;

    static {
        DEFAULT_VALUE = 0;
    }

    public MediaControllerCallbackStub(ControllerSink controllerSink) {
        // Registers this object as the local implementation for the descriptor, the same string
        // onTransact enforces on input and returns for the descriptor query.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference<>(controllerSink);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Handles codes 3 (playback state), 9 (shuffle mode), 11 (a boolean), 12 (repeat mode) and 13
     * (no payload), plus the descriptor query; any other code goes to Binder.onTransact.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ControllerSink enabledSink;
        if (code == 3) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
            // An int flag precedes the state: nonzero means a PlaybackStateCompat follows in the
            // parcel, zero means null is passed on.
            notifyPayload(data.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null);
            return true;
        } else if (code == 9) {
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
            notifyShuffleMode(data.readInt());
            return true;
        } else if (code != 1598968902) {
            Reference reference = this.callbackRef;
            if (code != 11) {
                ControllerSink targetSink = null;
                if (code == 12) {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    notifyRepeatMode(data.readInt());
                    return true;
                } else if (code != 13) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                    ControllerSink currentSink = (ControllerSink) reference.get();
                    if (currentSink != null) {
                        targetSink = currentSink;
                    }
                    if (targetSink != null) {
                        // This event carries no payload, so null is dispatched.
                        targetSink.dispatch(13, null);
                        return true;
                    }
                    return true;
                }
            } else {
                data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                boolean enabled = true;
                // Any nonzero int reads as true, e.g. 2 gives true.
                if (data.readInt() == 0) {
                    enabled = false;
                }
                ControllerSink currentSink = (ControllerSink) reference.get();
                if (currentSink != null) {
                    enabledSink = currentSink;
                } else {
                    enabledSink = null;
                }
                if (enabledSink != null) {
                    enabledSink.dispatch(11, Boolean.valueOf(enabled));
                    return true;
                }
                return true;
            }
        } else {
            // Descriptor query: the interface descriptor is written to reply so the caller can
            // confirm which interface this binder implements.
            reply.getClass();
            reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
            return true;
        }
    }

    /**
     * Dispatches with sink code 2, while the transaction that reaches it is code 3; the repeat and
     * shuffle methods reuse their transaction codes 12 and 9.
     */
    @Override
    public final void notifyPayload(PlaybackStateCompat payload) {
        ControllerSink controllerSink = (ControllerSink) this.callbackRef.get();
        if (controllerSink != null) {
            controllerSink.dispatch(2, payload);
        }
    }

    @Override
    public final void notifyRepeatMode(int repeatMode) {
        ControllerSink controllerSink = (ControllerSink) this.callbackRef.get();
        if (controllerSink != null) {
            controllerSink.dispatch(12, Integer.valueOf(repeatMode));
        }
    }

    @Override
    public final void notifyShuffleMode(int shuffleMode) {
        ControllerSink controllerSink = (ControllerSink) this.callbackRef.get();
        if (controllerSink != null) {
            controllerSink.dispatch(9, Integer.valueOf(shuffleMode));
        }
    }
}
