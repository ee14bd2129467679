package unnamed;

import android.os.Handler;

/** Stand-in written from ScrollAnimator: posts the scroll handle's changes on its handler. */
public final class ScrollHandler {
    public final Handler handler;

    public ScrollHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
