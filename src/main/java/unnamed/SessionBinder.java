package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A media session's binder as a controller's flush calls it (media3's IMediaSession.flushCommandQueue). */
public interface SessionBinder extends IInterface {
    /**
     * Throws RemoteException when the session's process is gone.
     */
    void flushCommandQueue(IMediaSessionCallback caller) throws RemoteException;
}
