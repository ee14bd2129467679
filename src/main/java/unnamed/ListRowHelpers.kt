/*
 * Kotlin helpers reached statically from Java. u reads a composition local through a modifier node
 * and converts value-class results into holder objects. n paints a background of a packed colour
 * in a shape, and d passes list rows unchanged to ListItems.listItem, which adds the arguments
 * ListItem needs beyond these.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A renamed library helper: compose-foundation's BackgroundKt; `n` is `Modifier.background(color, shape)`; `d` material3's ListItem. */
object ListRowHelpers {
    /**
     * A modifier node's read of a composition local (currentValueOf), in the form the Java copies
     * read the value: a Color as [PackedColor], a RippleConfiguration as [m46] (their Java getters carry a
     * hyphen); anything else as it is.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun u(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        when (val value = node.currentValueOf(local)) {
            is Color -> PackedColor(value.value.toLong())
            is RippleConfiguration -> m46(value.color.value.toLong())
            else -> value
        }

    /**
     * color holds a packed Color value whose 64 bits toULong keeps as they are, so a negative Long
     * keeps its bit pattern; the background is drawn inside shape.
     */
    @JvmStatic
    fun n(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * material3's ListItem(headline, modifier, supporting, leading, trailing, colors) as the settings
     * call it; [defaults] carries ListItem's own $default bits (overline, elevations always default).
     */
    @JvmStatic
    fun d(
        headline: Function2<*, *, *>?, modifier: Modifier?, supporting: Function2<*, *, *>?, leading: Function2<*, *, *>?,
        trailing: Function2<*, *, *>?, colors: ListItemColors?, composer: Composer, changed: Int, defaults: Int,
    ) = ListItems.listItem(headline, modifier, supporting, leading, trailing, colors, composer, changed, defaults)
}
