package unnamed;

import android.graphics.PointF;

/** Stand-in written from PointAnimatorListener: the PDF view's zoom animation steps. */
public interface ScrollableView {
    void stopAnimation();

    void onAnimationFinished();

    /**
     * Called at each animation step with the current value and a pivot point.
     */
    void updateAnimation(float value, PointF pivot);
}
