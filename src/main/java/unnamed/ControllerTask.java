package unnamed;

import android.os.RemoteException;

/** A media controller's call to its session over the session's binder, with the call's sequence number. */
public interface ControllerTask {
    /**
     * sequence travels with the call to the session; a RemoteException from the binder is not
     * caught here and reaches the caller.
     */
    void deliver(MediaSessionInterface session, int sequence) throws RemoteException;
}
