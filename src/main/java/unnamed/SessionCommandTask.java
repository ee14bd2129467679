package unnamed;

import android.os.RemoteException;

/** A controller's call to its session over the session's binder, with the call's sequence number (MediaNotificationCallback's first role). */
public interface SessionCommandTask {
    /**
     * The sequence number lets the controller match the session's reply to this call.
     */
    void call(MediaSessionInterface session, int sequence) throws RemoteException;
}
