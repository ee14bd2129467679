package unnamed

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The library grids' card size, written from its callers in LibraryComposablesKt: the library
 * screen provides the size (dp) through [LocalCardSize]; the grids read their column width from
 * it, and a pinch on a grid scales it and hands the new size to the callback (the view model
 * keeps it).
 */
@OptIn(InternalComposeApi::class)
object CardSizing {
    const val DEFAULT_SIZE = 120f
    const val MIN_SIZE = 80f
    const val MAX_SIZE = 240f

    /**
     * Read outside any provider, the size is DEFAULT_SIZE, 120 dp.
     */
    @JvmField
    val LocalCardSize: ProvidableCompositionLocal<Float> = compositionLocalOf { DEFAULT_SIZE }

    /** The minimum width of a grid column: the card size. */
    @JvmStatic
    fun minCardWidth(composer: Composer): Float = composer.consume(LocalCardSize)

    /** The width of the smaller cards (the To Read grid, the home rows): three quarters of it. */
    @JvmStatic
    fun smallCardWidth(composer: Composer): Float = composer.consume(LocalCardSize) * 0.75f

    /** A pinch on the grid scales the card size, kept between [MIN_SIZE] and [MAX_SIZE]. */
    @JvmStatic
    fun cardSizeGesture(onSizeChange: (Float) -> Unit, composer: Composer, changed: Int): Modifier {
        // Read during composition; a newer size reaches the gesture through the pointerInput key.
        val size = composer.consume(LocalCardSize)
        // Keyed on the size and the callback: a change in either restarts the block, which resets
        // current to the new size.
        return Modifier.pointerInput(size, onSizeChange) {
            var current = size
            detectTransformGestures { _, _, zoom, _ ->
                if (zoom != 1f) {
                    // Example: 200 * 1.5 = 300 is held at 240; 100 * 0.5 = 50 is raised to 80.
                    current = (current * zoom).coerceIn(MIN_SIZE, MAX_SIZE)
                    onSizeChange(current)
                }
            }
        }
    }

    /** How many cards of the given width (with 8 dp between them) fit across the box: at least one. */
    @JvmStatic
    fun columnsFor(scope: BoxWithConstraintsScope, cardWidth: Float): Int =
        maxOf(1, ((scope.maxWidth.value + 8f) / (cardWidth + 8f)).toInt())
}
