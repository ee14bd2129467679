package unnamed;

import android.os.Handler;

/** Stand-in written from ScrollAnimator: posts the scroll handle's changes on its handler. */
public class ScrollHandler {
    public final Handler handler;

    public ScrollHandler(Handler handler) {
        this.handler = handler;
    }

    /** A scroll handler without a handler of its own (DispatchLambda4's D-pad focus mover extends it). */
    protected ScrollHandler() {
        // This handler is null: post throws NullPointerException unless a subclass overrides it.
        this.handler = null;
    }

    public boolean post(Runnable runnable) {
        // Handler.post returns false when the message can't be queued, usually because the looper
        // is quitting.
        return this.handler.post(runnable);
    }
}
