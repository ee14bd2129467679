/*
 * Runnable that delivers one load event to the owner's event listener on whatever thread runs it.
 * kind 0 reports a load start, and any other kind reports completion. The pair carries the Integer
 * and PeriodId arguments in first and second, which are passed along with the load info and
 * callback unchanged.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ForwardingListener listener;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final ResultCallback callback;

    @Override
    public final void run() {
        int i = this.kind;
        ResultCallback resultCallback = this.callback;
        LoadInfo info = this.loadInfo;
        Pair pair = this.pair;
        ForwardingListener forwardingListener = this.listener;
        switch (i) {
            case 0:
                forwardingListener.owner.events.onLoadStarted((Integer) pair.first, (PeriodId) pair.second, info, resultCallback);
                return;
            default:
                forwardingListener.owner.events.onLoadCompleted((Integer) pair.first, (PeriodId) pair.second, info, resultCallback);
                return;
        }
    }

    public DispatchRunnable(ForwardingListener listener, Pair pair, LoadInfo loadInfo, ResultCallback resultCallback, int i) {
        this.kind = i;
        this.listener = listener;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.callback = resultCallback;
    }
}
