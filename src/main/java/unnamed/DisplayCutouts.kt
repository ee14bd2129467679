package unnamed

import android.os.Build
import android.view.Display
import android.view.DisplayCutout

/**
 * androidx.window's display-cutout steps (DisplayCompatHelperApi28 and the cutout lookup) as the
 * bounds calculators call them: a display's cutout (Display.getCutout, null before API 29) and
 * its safe insets.
 */
object DisplayCutouts {
  @JvmStatic
  fun cutoutOf(display: Display): DisplayCutout? =
    if (Build.VERSION.SDK_INT >= 29) display.cutout else null

  /**
   * Safe insets are in pixels and are zero on sides without a cutout.
   */
  @JvmStatic
  fun safeInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

  @JvmStatic
  fun safeInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

  @JvmStatic
  fun safeInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

  @JvmStatic
  fun safeInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom
}
