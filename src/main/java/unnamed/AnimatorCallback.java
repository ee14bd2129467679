/*
 * Drives a document view from a ValueAnimator. On each update frame it moves the view along one
 * axis to the animated value, keeps the other offset, and recomputes the current page. When the
 * animation ends or is cancelled, it loads pages, hides the scroll handle and refreshes it, the
 * same way for both directions.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class AnimatorCallback extends AnimatorListenerAdapter
    implements ValueAnimator.AnimatorUpdateListener {

  // 0 animates the horizontal offset, any other value the vertical one.
  public final int direction;
  public final ScrollAnimator scrollAnimator;

  public AnimatorCallback(ScrollAnimator scrollAnimator, int direction) {
    this.direction = direction;
    this.scrollAnimator = scrollAnimator;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    switch (direction) {
      case 0:
        // The animated value must be a Float, or the unboxing cast throws ClassCastException.
        float x = (float) animation.getAnimatedValue();
        DocumentView horizontalScrollView = (DocumentView) scrollAnimator.pdfView;
        horizontalScrollView.moveTo(x, horizontalScrollView.getCurrentYOffset());
        horizontalScrollView.updateCurrentPage();
        break;
      default:
        float y = (float) animation.getAnimatedValue();
        DocumentView verticalScrollView = (DocumentView) scrollAnimator.pdfView;
        verticalScrollView.moveTo(verticalScrollView.getCurrentXOffset(), y);
        verticalScrollView.updateCurrentPage();
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (direction) {
      case 0:
        ((DocumentView) scrollAnimator.pdfView).loadPages();
        scrollAnimator.handleVisible = false;
        scrollAnimator.refreshHandle();
        break;
      default:
        ((DocumentView) scrollAnimator.pdfView).loadPages();
        scrollAnimator.handleVisible = false;
        scrollAnimator.refreshHandle();
        break;
    }
  }

  /**
   * Cancel does the same as end, so a scroll that is cut short still leaves pages loaded and the
   * handle hidden.
   */
  @Override
  public void onAnimationCancel(Animator animation) {
    switch (direction) {
      case 0:
        ((DocumentView) scrollAnimator.pdfView).loadPages();
        scrollAnimator.handleVisible = false;
        scrollAnimator.refreshHandle();
        break;
      default:
        ((DocumentView) scrollAnimator.pdfView).loadPages();
        scrollAnimator.handleVisible = false;
        scrollAnimator.refreshHandle();
        break;
    }
  }
}
