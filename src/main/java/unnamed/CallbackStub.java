/*
 * Receives IResultReceiver calls over Binder and forwards each send to a wrapped ResultReceiver.
 * The constructor attaches the stub under the IResultReceiver descriptor. onTransact checks the
 * caller's interface token on call codes, answers the descriptor and version queries, and unpacks
 * code 1 into send.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

public final class CallbackStub extends Binder implements IResultReceiver {
    public static final int DEFAULT_VALUE;
    public final ResultReceiver delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    @Override
    public final void send(int resultCode, Bundle extras) {
        this.delegate.send(resultCode, extras);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String interfaceDescriptor = IResultReceiver.DESCRIPTOR;
        // 1 to 16777215 is the call-transaction range. enforceInterface throws SecurityException
        // if the parcel's token does not match. The version code 16777215 lies inside this range,
        // so its token is checked too.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(interfaceDescriptor);
        }
        // interface descriptor query
        if (code == 1598968902) {
            reply.writeString(interfaceDescriptor);
            return true;
        // interface version query
        } else if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else {
            switch (code) {
                // Code 1 carries an int result code followed by a nullable typed Bundle, and is
                // dispatched to send.
                case 1:
                    int resultCode = data.readInt();
                    // A null Bundle is read back as null and passed to send unchanged.
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    this.send(resultCode, extras);
                    return true;
                default:
                    // Other codes go to Binder's own handling of system transactions, which
                    // returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    public CallbackStub(ResultReceiver delegate) {
        super();
        this.delegate = delegate;
        // Registering the local interface lets a same-process caller get this object back through
        // queryLocalInterface instead of a proxy.
        this.attachInterface(this, IResultReceiver.DESCRIPTOR);
    }
}
