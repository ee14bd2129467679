/*
 * Drives an animation on the owner's pdfView, cast to ScrollableView. Each frame passes the
 * animated float and the stored point to updateAnimation. Cancel and end both stop the animation
 * and refresh the owner's handle, and end also calls onAnimationFinished first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class PointAnimatorListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
   public final ScrollAnimator owner;
   public final float pointX;
   public final float pointY;

   public PointAnimatorListener(ScrollAnimator owner, float pointX, float pointY) {
      this.owner = owner;
      this.pointX = pointX;
      this.pointY = pointY;
   }

   public final void onAnimationCancel(Animator animation) {
      ((ScrollableView)this.owner.pdfView).stopAnimation();
      this.owner.refreshHandle();
   }

   public final void onAnimationEnd(Animator animation) {
      ((ScrollableView)this.owner.pdfView).stopAnimation();
      ((ScrollableView)this.owner.pdfView).onAnimationFinished();
      this.owner.refreshHandle();
   }

   public final void onAnimationRepeat(Animator animation) {
   }

   public final void onAnimationStart(Animator animation) {
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      // The cast requires the animator to produce Float values; any other value type throws
      // ClassCastException, and a new PointF is created on every frame.
      float value = (Float)animation.getAnimatedValue();
      ((ScrollableView)this.owner.pdfView).updateAnimation(value, new PointF(this.pointX, this.pointY));
   }
}
