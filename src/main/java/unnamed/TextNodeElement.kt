/*
 * Modifier element for plain-string text nodes. `create` copies all seven properties onto a new
 * node. `update` works out which of three kinds of change occurred (text, color-only, or
 * layout-affecting), drops or rebuilds the matching caches, and, for attached nodes only,
 * invalidates semantics, layout and draw as needed. Structural equality lets Compose skip `update`
 * when all properties match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle as ShapeHolder
import androidx.compose.ui.text.font.FontFamily.Resolver as FontLoader
import unnamed.ElementHashMixer as HashMixer
import unnamed.TextNodeModifiers as Modifiers
import unnamed.TextStringNode as TextNode

class TextNodeElement(
    val text: String,
    val textStyle: ShapeHolder,
    val fontFamily: FontLoader,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int
) : ModifierNodeElement<TextNode>() {
    override fun create(): TextNode {
        val node = TextNode()
        node.text = text
        node.textStyle = textStyle
        node.fontFamily = fontFamily
        node.maxLines = maxLines
        node.softWrap = softWrap
        node.overflow = overflow
        node.minLines = minLines
        return node
    }

    override fun update(node: TextNode) {
        val oldColor = node.textStyle
        val newColor = textStyle
        // A color change means a different style instance whose span does not draw the same way.
        // The same instance short-circuits to no change.
        val colorChanged = newColor !== oldColor && !newColor.span.sameDrawing(oldColor.span)

        val textChanged = node.text != text
        if (textChanged) {
            node.text = text
            // A new text clears any substitution made for the previous text.
            node.substitution = null
        }

        // This compares the node's old style with the new one, so it must run before the
        // assignment below.
        var layoutDirty = !node.textStyle.sameLayout(newColor)
        node.textStyle = newColor

        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutDirty = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutDirty = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutDirty = true
        }
        if (node.fontFamily != fontFamily) {
            node.fontFamily = fontFamily
            layoutDirty = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutDirty = true
        }

        // The paint cache is dropped for any change, but the layout cache below is refreshed only
        // for text or layout changes, since a color-only change leaves layout intact.
        if (colorChanged || textChanged || layoutDirty) {
            node.paintCache = null
        }

        if (textChanged || layoutDirty) {
            // Passes the node's fields after all the assignments above, so the cache sees the
            // final values.
            node.layoutCache().update(node.text, node.textStyle, node.fontFamily, node.maxLines, node.softWrap, node.overflow, node.minLines)
        }

        // A detached node gets no invalidations; only its fields and caches are updated.
        if (node.isAttached) {
            // Semantics are invalidated on text change, or on color change only when the node has
            // a semantics configuration.
            if (textChanged || (colorChanged && node.semanticsConfig != null)) {
                SemanticsUtils.invalidate(node)
            }
            if (textChanged || layoutDirty) {
                // Layout changes also redraw, because the laid-out text is what gets drawn.
                Modifiers.invalidateLayout(node)
                Invalidations.invalidateDraw(node)
            }
            if (colorChanged) {
                Invalidations.invalidateDraw(node)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is TextNodeElement &&
                text == other.text &&
                textStyle == other.textStyle &&
                fontFamily == other.fontFamily &&
                maxLines == other.maxLines &&
                softWrap == other.softWrap &&
                overflow == other.overflow &&
                minLines == other.minLines)
    }

    /**
     * Folds in the same seven fields that `equals` compares, each step multiplying by 31.
     */
    override fun hashCode(): Int {
        val textHash = text.hashCode() * 31
        val styleHash = HashMixer.mixObject(textStyle, textHash, 31)
        val fontHash = (fontFamily.hashCode() + styleHash) * 31
        return ((HashMixer.mixBoolean(NumericHashMixer.mixInt(maxLines, fontHash, 31), softWrap, 31) + overflow) * 31 + minLines) * 31
    }
}
