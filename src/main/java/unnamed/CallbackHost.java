package unnamed;

import android.os.Handler;

/** Stand-in written from its caller (SwitchLambda case 27): the handler that its tasks are posted to. */
public final class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        // Tasks posted here run on this handler's looper thread, not the poster's.
        this.handler = handler;
    }
}
