/*
 * Guards a VisibilityChange with a shared AtomicBoolean: run builds the change from owner, animate
 * and visible and runs it only when the flag is true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in written from ScrollAnimator.animateHandle: the visibility change, unless its stopper has run first. */
public final class DelayedVisibilityChange implements Runnable {
    public final ScrollAnimator owner;
    public final AtomicBoolean pending;
    public final boolean animate;
    public final boolean visible;

    public DelayedVisibilityChange(ScrollAnimator owner, AtomicBoolean pending, boolean animate, boolean visible) {
        this.owner = owner;
        this.pending = pending;
        this.animate = animate;
        this.visible = visible;
    }

    @Override
    public void run() {
        // The flag is only read here, never cleared, so setting it false before run cancels the
        // change, while two runs with it still true apply the change twice.
        if (this.pending.get()) {
            new VisibilityChange(this.owner, this.animate, this.visible).run();
        }
    }
}
