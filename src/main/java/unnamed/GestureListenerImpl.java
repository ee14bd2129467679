package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The listener of a GestureHelper's GestureDetector, written from its one caller: it keeps the
 * helper and, while the helper is enabled, claims the gesture from its first touch so that the
 * detector goes on to report the rest of it.
 */
public final class GestureListenerImpl extends GestureDetector.SimpleOnGestureListener {
    public final GestureHelper helper;

    public GestureListenerImpl(GestureHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Read on each touch-down, so a change to enabled takes effect from the next gesture.
        return this.helper.enabled;
    }
}
