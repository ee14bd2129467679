package unnamed;

import android.os.Handler;

/** Stand-in written from its caller (SwitchLambda case 13): posts and cancels callbacks (handing on to android.os.Handler). */
public final class CallbackHandler {
    public final Handler handler;

    public CallbackHandler(Handler handler) {
        this.handler = handler;
    }

    public void cancel(Callback callback) {
        // This removes every pending post of this callback. A callback that was never posted is
        // ignored.
        handler.removeCallbacks(callback);
    }
}
