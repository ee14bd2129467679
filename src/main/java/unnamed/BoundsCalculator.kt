package unnamed

import android.app.Activity
import android.graphics.Rect

/** A window-bounds calculator (androidx.window's per-API bounds steps): an activity's bounds. */
interface BoundsCalculator {
  /**
   * The activity's current window bounds, as an Android Rect.
   */
  fun computeBounds(activity: Activity): Rect
}
