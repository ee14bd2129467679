/*
 * Sends results over a binder held in the public field d. asBinder returns d as it stands, and
 * send wraps d with IResultReceiver.Stub.asInterface on every call, so d must be set before either
 * method is used.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

/**
 * The proxy of a remote result receiver (IResultReceiver.Stub.Proxy, package-private in
 * androidx.core) under the shrunk name ParcelCreator gives it: d is the remote binder, and a send
 * goes through the stub's public asInterface proxy.
 */
public final class ResultReceiverProxy implements ResultReceiverBinder {
    public IBinder d;

    @Override
    public IBinder asBinder() {
        return d;
    }

    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        IResultReceiver.Stub.asInterface(d).send(resultCode, resultData);
    }
}
