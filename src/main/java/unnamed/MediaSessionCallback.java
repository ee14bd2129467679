package unnamed;

import android.os.RemoteException;

/** A controller's command sent to its session over the session's binder, with the command's sequence number. */
public interface MediaSessionCallback {
    /**
     * A failed binder call to the session surfaces as RemoteException, which callers must handle.
     */
    void sendTo(MediaSessionInterface session, int sequence) throws RemoteException;
}
