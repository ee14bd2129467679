/*
 * Moves a list of Bundles across a Binder in pages that fit one reply. The server side copies the
 * list at construction and answers code 1 with entries from a requested start index. fetchBundles
 * drives that exchange from the client side, asking again from the next index until the server
 * reports nothing left. When the binder is local it skips the exchange and returns the list
 * itself.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class BundleBinder extends Binder {
    public final ItemListWrapper bundles;

    public BundleBinder(List list) {
        this.bundles = ItemListWrapper.copyOf(list);
    }

    public static ItemListWrapper fetchBundles(IBinder iBinder) {
        if (iBinder instanceof BundleBinder) {
            return ((BundleBinder) iBinder).bundles;
        }
        ItemListWrapperBuilder builder = ItemListWrapper.builder();
        int i = 0;
        int i2 = 1;
        // Each Bundle in a reply is preceded by 1, and the reply ends with a status: 2 means more
        // remain, so the loop asks again from index i, and 0 ends it. Example: five bundles with
        // room for three per reply give 1,b0,1,b1,1,b2,2, then a second call starting at 3.
        while (i2 != 0) {
            Parcel obtain = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                obtain.writeInt(i);
                try {
                    iBinder.transact(1, obtain, reply, 0);
                    do {
                        int transact = reply.readInt();
                        i2 = transact;
                        if (transact != 1) {
                            break;
                        }
                        Bundle obj = reply.readBundle();
                        obj.getClass();
                        builder.add(obj);
                        i++;
                    } while (true);
                } catch (RemoteException ex) {
                    throw new RuntimeException(ex);
                }
            } finally {
                reply.recycle();
                obtain.recycle();
            }
        }
        return builder.build();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int i2 = 0;
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply == null) {
            return false;
        }
        ItemListWrapper items = this.bundles;
        int size = items.size();
        int readInt = data.readInt();
        // The size limit is checked before each write, so the last Bundle written may push the
        // reply past BinderLimits.maxReplySize.
        while (readInt < size && reply.dataSize() < BinderLimits.maxReplySize) {
            reply.writeInt(1);
            reply.writeBundle((Bundle) items.get(readInt));
            readInt++;
        }
        if (readInt < size) {
            i2 = 2;
        }
        reply.writeInt(i2);
        return true;
    }
}
