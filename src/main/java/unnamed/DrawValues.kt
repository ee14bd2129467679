package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext

/*
 * Compose value-class steps that StringUtils takes on packed longs and Java cannot write: a boxed
 * Color for a CompositionLocal, and DrawContext's size setter (its Java name is mangled).
 */
object DrawValues {

  /** The Color whose packed value is [packed], boxed as a CompositionLocal holds it. */
  @JvmStatic
  fun color(packed: Long): Any = Color(packed.toULong())

  /** DrawContext.size = the Size packed in [packed] (width high 32 bits, height low). */
  @JvmStatic
  fun setSize(context: DrawContext, packed: Long) {
    // Size(packed) uses the same packing as DpSizes.pack, so a long from it can be passed straight
    // in.
    context.size = Size(packed)
  }
}
