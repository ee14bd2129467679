package unnamed

import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The list screens' layout parts (ScreenLambda2 kinds 0, 1, 3 and 4: a collection's, a filter's and
 * a series' books, and the readaloud matches), written from their calls.
 */

/** The insets a screen's scaffold gives its content (foundation's PaddingValues): [spacing] its top in dp, [padding] its bottom. */
class ListMetrics(val values: ContentPadding) {
    /**
     * A Dp's value is its number of dp, so 16.dp gives 16f.
     */
    fun spacing(): Float = values.calculateTopPadding().value

    fun padding(): Float = values.calculateBottomPadding().value

    /**
     * Equality follows the wrapped insets, so two wrappers of equal insets are equal.
     */
    override fun equals(other: Any?): Boolean = other is ListMetrics && other.values == values

    override fun hashCode(): Int = values.hashCode()

    companion object {
        /** The scaffold's content insets, as its content lambda receives them. */
        @JvmStatic
        fun of(scope: Any?): ListMetrics = scope as? ListMetrics ?: ListMetrics(scope as ContentPadding)
    }
}

/** A modifier of a list screen's content (foundation's size modifiers). */
class SizeModifier(modifier: Modifier) : Modifier by modifier, Alignment

/** A list's content padding in dp (start, top, end, bottom), as foundation's PaddingValues. */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    ContentPadding by ContentPadding(start.dp, top.dp, end.dp, bottom.dp)

/** Padding modifiers for Java callers (foundation's padding takes dp, a value class). */
object ListPaddings {
    /** The scaffold's insets as padding. */
    @JvmStatic
    fun padding(modifier: Modifier, metrics: ListMetrics): Alignment = Alignment.of(modifier.padding(metrics.values))

    /**
     * Each call builds a new modifier that fills the whole size.
     */
    @JvmStatic
    fun fillMaxSize(): SizeModifier = SizeModifier(Modifier.fillMaxSize())
}
