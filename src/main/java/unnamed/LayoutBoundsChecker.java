/*
 * Stateless singleton that forwards to View.isShowingLayoutBounds through one shared INSTANCE.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
  public final static LayoutBoundsChecker INSTANCE=new LayoutBoundsChecker();

  public final boolean isLayoutBoundsShowing(View view) {
    return view.isShowingLayoutBounds();
  }
}
