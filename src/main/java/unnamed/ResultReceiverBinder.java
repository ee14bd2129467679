/*
 * Extends IResultReceiver and copies its interface descriptor into the constant c, which is fixed
 * when the interface is initialized.
 */
package unnamed;

import android.support.v4.os.IResultReceiver;

/**
 * androidx.core's IResultReceiver (the binder interface of a result receiver) under the shrunk name
 * ParcelCreator reads: c is its interface descriptor.
 */
public interface ResultReceiverBinder extends IResultReceiver {
    String c = IResultReceiver.DESCRIPTOR;
}
