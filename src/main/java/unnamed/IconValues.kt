package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/*
 * Compose values that an icon (kw2) reads, in the form the decompiled Java handles them: Dp as
 * its float, Color and Size as their packed longs, BlendMode as its int. Their own members have
 * names that Java cannot call.
 */
object IconValues {

  /**
   * The default icon size in dp: Material3's icon size token (IconButtonTokens.IconSize, 24 dp),
   * which material3 keeps internal.
   */
  @JvmField
  val iconSize: Float = 24f

  /** The modifier sized to [size] dp in both dimensions. */
  @JvmStatic
  fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

  /** The packed value of a Color that a composition local handed back boxed. */
  @JvmStatic
  @JvmName("colorValue")
  fun colorValue(color: Color?): Long = color!!.value.toLong()

  /** Color.Unspecified packed. */
  @JvmField
  val unspecifiedColor: Long = Color.Unspecified.value.toLong()

  /** Whether two packed colors are the same Color. */
  @JvmStatic
  fun colorsEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

  /** A filter that blends [tint] into what is drawn; Java passes the BlendMode's int value (SrcIn is 5). */
  @JvmStatic
  @JvmName("tintFilter")
  fun tintFilter(tint: Long, blendMode: BlendMode): ColorFilter = BlendModeColorFilter(Color(tint.toULong()), blendMode)

  /** The painter's intrinsic size, packed (width in the high 32 bits, height in the low 32). */
  @JvmStatic
  fun intrinsicSize(painter: Painter): Long = painter.intrinsicSize.packedValue

  /** Whether two packed sizes are the same Size. */
  @JvmStatic
  fun sizesEqual(first: Long, second: Long): Boolean = Size(first) == Size(second)
}
