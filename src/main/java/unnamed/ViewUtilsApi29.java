/*
 * A view helper that calls the View and ViewGroup methods for transition alpha, transition
 * visibility, layout bounds and matrix transforms directly. Each override forwards straight to the
 * platform method with the same name and arguments.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsApi29 extends ViewUtilsCompat {
  @Override
  public float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }

  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }

  @Override
  public void setTransitionAlpha(View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  @Override
  public void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }

  @Override
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    view.transformMatrixToGlobal(matrix);
  }

  @Override
  public void transformMatrixToLocal(ViewGroup group, Matrix matrix) {
    group.transformMatrixToLocal(matrix);
  }
}
