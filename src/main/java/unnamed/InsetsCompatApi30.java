/*
 * Window-insets layer for API 30. Each override converts the type mask with InsetsTypesApi30.a and
 * queries this.c with getInsets, getInsetsIgnoringVisibility or isVisible, wrapping returned
 * insets through InsetsHolder.c. p is overridden to do nothing. EMPTY_INSETS is built once, when
 * the class loads.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompatApi30 extends InsetsCompatApi29 {
  public final static CompatInsetsHolder EMPTY_INSETS;

  @Override public InsetsHolder i(int typeMask) {
    return InsetsHolder.c(this.c.getInsets(InsetsTypesApi30.a(typeMask)));
  }

  @Override public InsetsHolder j(int typeMask) {
    return InsetsHolder.c(this.c.getInsetsIgnoringVisibility(InsetsTypesApi30.a(typeMask)));
  }

  @Override public boolean u(int typeMask){
    return this.c.isVisible(InsetsTypesApi30.a(typeMask));
  }

  public InsetsCompatApi30(CompatInsetsHolder windowInsetsCompat, InsetsCompatApi30 insetsCompatApi30) {
    super(windowInsetsCompat,insetsCompatApi30);
  }

  static {
    EMPTY_INSETS=CompatInsetsHolder.d(ConsumedInsets.b(),null);
  }

  public InsetsCompatApi30(CompatInsetsHolder windowInsetsCompat, WindowInsets insets) {
    super(windowInsetsCompat,insets);
  }

  @Override public void p(View view){
  }
}
