package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.emoji2.text.EmojiCompat

/*
 * Compose value classes (Offset, TextRange, Color, TextUnit) in the form the decompiled Java
 * handles them: as their packed longs, which only Kotlin can box back into the value classes or
 * read out of the members that return them (DispatchFunction).
 */
object ComposeValues {

  /**
   * The Offset whose packed value is [packed] (x in the high 32 bits, y in the low 32 bits), boxed
   * as the object a converter returns.
   */
  @JvmStatic
  fun offset(packed: Long): Any = Offset(packed)

  /** TextRange.Zero packed as [selection] packs a range (start high, end low). */
  @JvmField
  val zeroTextRange: Long = TextRange.Zero.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

  /**
   * The selection of a text field value as TextRange packs it: start in the high 32 bits, end in
   * the low 32 bits. (A prepared selection's getValue() carries its current selection.)
   */
  @JvmStatic
  fun selection(value: TextFieldValue): Long {
    // Example: a selection from 3 to 7 packs as 0x00000003_00000007.
    val range = value.selection
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
  }

  /**
   * TextFieldValue's constructor with its defaults (the shrunk form of the constructor's default
   * method): [text] with [selection] packed as selection(value) packs it (start high, end low); bit 2 of
   * [mask] is the composition, which has no slot here and always takes its default (none).
   */
  @JvmStatic
  fun textFieldValue(mask: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

  /**
   * EmojiCompat when it is configured and has finished loading, else null; the text field's
   * character steps then fall back to code points (as foundation's own lookup does).
   */
  @JvmStatic
  fun emojiCompatIfLoaded(): EmojiCompat? =
    if (EmojiCompat.isConfigured()) {
      // EmojiCompat.get() throws unless it is configured, so isConfigured is checked first. While
      // it is still loading, this returns null.
      EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
    } else {
      null
    }

  /**
   * SpanStyle's constructor with its defaults (the shrunk form of the constructor's default
   * method): a set bit in [mask] takes the parameter's default, bit 0 for color up to bit 13 for
   * shadow; color, fontSize, letterSpacing and background come as their packed longs.
   */
  @JvmStatic
  @JvmName("spanStyle")
  fun spanStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
  ): SpanStyle {
    // A set bit means "use the default". For example, mask 0b1 gives Color.Unspecified whatever
    // color holds.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return SpanStyle(
      color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
      fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
      fontWeight = if (given(2)) fontWeight else null,
      fontStyle = if (given(3)) fontStyle else null,
      fontSynthesis = if (given(4)) fontSynthesis else null,
      fontFamily = if (given(5)) fontFamily else null,
      fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
      letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
      baselineShift = if (given(8)) baselineShift else null,
      textGeometricTransform = if (given(9)) textGeometricTransform else null,
      localeList = if (given(10)) localeList else null,
      background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
      textDecoration = if (given(12)) textDecoration else null,
      shadow = if (given(13)) shadow else null,
    )
  }

  /** The TextUnit packed as type in bits 32-39 (0 unspecified, 1 sp, 2 em), value in the low 32. */
  private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are the float's raw bits. For example, type 1 with the bits of 14f gives
    // 14.sp.
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    // Any type other than 1 or 2 becomes Unspecified, and its value is dropped.
    return when ((packed ushr 32) and 0xff) {
      1L -> value.sp
      2L -> value.em
      else -> TextUnit.Unspecified
    }
  }

  /** The stroke's join as StrokeJoin packs it: 0 miter, 1 round, 2 bevel. */
  @JvmStatic
  fun strokeJoin(stroke: Stroke): Int = when (stroke.join) {
    // Miter and any other join fall to 0.
    StrokeJoin.Round -> 1
    StrokeJoin.Bevel -> 2
    else -> 0
  }

  /** The stroke's cap as StrokeCap packs it: 0 butt, 1 round, 2 square. */
  @JvmStatic
  fun strokeCap(stroke: Stroke): Int = when (stroke.cap) {
    // Butt and any other cap fall to 0.
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
  }
}
