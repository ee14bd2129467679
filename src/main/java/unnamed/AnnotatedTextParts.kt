package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontSynthesis as ServedFontSynthesis
import androidx.compose.ui.unit.TextUnit

/*
 * Styled text as the player screen reads it (ComposeHelpers.descriptionBlock and toClipEntry):
 * Compose's AnnotatedString, with its span styles' attributes as fields of plain values (packed
 * colours, text units and offsets), since Java cannot read the value classes that Compose's
 * SpanStyle holds. Each is made from the served class it describes.
 */

/** An AnnotatedString: its text, its span styles (null when it has none) and the string itself. */
class AnnotatedText(@JvmField val annotated: AnnotatedString) {
    /** Plain text without styles (an edit buffer's text). */
    constructor(text: String) : this(AnnotatedString(text))

    /**
     * text and content are the same string, once as a CharSequence and once as a String.
     */
    @JvmField
    val text: CharSequence = annotated.text

    /** The plain text as a String (AndroidTextInputService compares it). */
    @JvmField
    val content: String = annotated.text

    /**
     * An empty list becomes null, so readers test for null rather than for emptiness.
     */
    @JvmField
    val spanStyles: List<SpanRange>? =
        annotated.spanStyles.map { SpanRange(SpanStyle(it.item), it.start, it.end) }.ifEmpty { null }

    /** The text's annotations with their ranges (links among them), or null when it has none. */
    @JvmField
    val spans: List<TextSpan>? =
        annotated.getLinkAnnotations(0, annotated.length).map { TextSpan(it.item, it.start, it.end) }.ifEmpty { null }

    companion object {
        /** The flags of Html.fromHtml that AnnotatedString.fromHtml uses (FROM_HTML_MODE_LEGACY). */
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        /** AnnotatedString.fromHtml: the HTML's text with its styles. */
        @JvmStatic
        fun fromHtml(html: String): AnnotatedText = AnnotatedText(AnnotatedString.fromHtml(html))
    }
}

/** A SpanStyle's attributes; an unset colour or text unit is Unspecified, an unset object null. */
class SpanStyle(style: androidx.compose.ui.text.SpanStyle) {
    /**
     * toLong keeps Color.value's packed bits, so an unspecified colour keeps its own packed value.
     */
    @JvmField val textForegroundStyle = ForegroundStyle(style.color.value.toLong())
    @JvmField val background: Long = style.background.value.toLong()
    @JvmField val letterSpacing: Long = packed(style.letterSpacing)
    @JvmField val fontSize: Long = packed(style.fontSize)
    @JvmField val fontWeight: FontWeight? = style.fontWeight?.let { FontWeight(it.weight) }
    @JvmField val fontStyle: FontStyle? = style.fontStyle?.let { FontStyle(it.value) }
    @JvmField val fontSynthesis: FontSynthesis? = style.fontSynthesis?.let { FontSynthesis(synthesisValue(it)) }
    /** The font parts under the names ScreenLambda case 9 reads: family (f), weight (c), style (d), synthesis (e). */
    @JvmField val f: FontFamilyRef? = style.fontFamily?.let { FontFamilyRef(it) }
    /**
     * c, d and e repeat fontWeight, fontStyle and fontSynthesis in other types, made from the same
     * style.
     */
    @JvmField val c: FontWeightValue? = style.fontWeight?.let { FontWeightValue(it.weight) }
    @JvmField val d: StyleFlag? = style.fontStyle?.let { StyleFlag(it.value) }
    @JvmField val e: SynthesisFlag? = style.fontSynthesis?.let { SynthesisFlag(synthesisValue(it)) }
    @JvmField val fontFeatureSettings: String? = style.fontFeatureSettings
    @JvmField val baselineShift: BaselineShift? = style.baselineShift?.let { BaselineShift(it.multiplier) }
    @JvmField val textGeometricTransform: TextGeometricTransform? =
        style.textGeometricTransform?.let { TextGeometricTransform(it.scaleX, it.skewX) }
    @JvmField val textDecoration: TextDecoration? = style.textDecoration?.let { TextDecoration(it.mask) }
    /**
     * The offset packs x's float bits high and y's low, so (1f, 0f) gives 0x3F80000000000000.
     */
    @JvmField val shadow: Shadow? = style.shadow?.let {
        Shadow(
            it.color.value.toLong(),
            (it.offset.x.toRawBits().toLong() shl 32) or (it.offset.y.toRawBits().toLong() and 0xffffffffL),
            it.blurRadius,
        )
    }

    private companion object {
        fun packed(unit: TextUnit): Long = when {
            // The tag 0x1_0000_0000 marks sp and 0x2_0000_0000 marks em; any other unit, including
            // Unspecified, becomes UNSPECIFIED.
            unit.isSp -> TextUnits.pack(unit.value, 0x1_0000_0000L)
            unit.isEm -> TextUnits.pack(unit.value, 0x2_0000_0000L)
            else -> TextUnits.UNSPECIFIED
        }

        /** FontSynthesis' value: None 0, Weight 1, Style 2, All 0xFFFF. */
        fun synthesisValue(synthesis: ServedFontSynthesis): Int = when (synthesis) {
            // Any synthesis other than these three maps to All's 0xFFFF.
            ServedFontSynthesis.None -> 0
            ServedFontSynthesis.Weight -> 1
            ServedFontSynthesis.Style -> 2
            else -> 0xFFFF
        }
    }
}

/** FontStyle: 0 normal, 1 italic. */
class FontStyle(@JvmField val value: Int)

/** FontSynthesis: 0 none, 1 weight, 2 style, 0xFFFF all. */
class FontSynthesis(@JvmField val value: Int)

/** BaselineShift: the shift as a multiple of the ascent. */
class BaselineShift(@JvmField val multiplier: Float)

/** TextGeometricTransform: horizontal scale and skew. */
class TextGeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** TextDecoration: its mask (1 underline, 2 line-through). */
class TextDecoration(@JvmField val mask: Int)

/** A text shadow: packed colour, packed offset and blur radius. */
class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
