package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * Compose Color constants in the form the decompiled Java reads them: Color's companion members
 * have names that Java cannot call.
 */
object ColorValues {

  /** Color.Transparent as an ARGB int; reading it initializes Compose's Color class. */
  @JvmStatic
  fun transparentArgb(): Int = Color.Transparent.toArgb()
}
