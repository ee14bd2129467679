/*
 * Wraps an Android Handler and hands out PooledMessage wrappers from a static pool that every
 * instance shares. obtain takes from the pool under its lock and creates a new wrapper when the
 * pool is empty. The other methods forward to the wrapped Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class PooledHandler {
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    public PooledHandler(Handler handler) {

        this.handler = handler;
    }

    public static PooledMessage obtain() {
        ArrayList<PooledMessage> arrayList = messagePool;
        synchronized (arrayList) {
            // Removes from the end of the list, so no elements shift; an empty pool creates a new
            // wrapper instead.
            return arrayList.isEmpty() ? new PooledMessage() : arrayList.remove(arrayList.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int what) {
        PooledMessage message = obtain();
        // The pooled wrapper's field a is overwritten with a fresh platform Message for what.
        message.a = handler.obtainMessage(what);
        return message;
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage message = obtain();
        message.a = handler.obtainMessage(what, obj);
        return message;
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }

    public final void removeMessages(int what) {
        // what must be nonzero, and ArgumentChecks.n checks this before the Handler is touched.
        ArgumentChecks.n(what != 0);
        handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }
}
