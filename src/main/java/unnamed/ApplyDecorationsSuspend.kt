/*
 * Pushes highlight decorations to a navigator held in a MutableState and records in
 * highlightEnabled whether any are shown. Every navigator call runs on the main dispatcher.
 */
package unnamed

import android.graphics.Color
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration

suspend fun MutableState<*>.applyDecorations(
    decorations: List<HighlightRender>,
    highlightEnabled: MutableState<Boolean>,
) {
    // Returns when the state holds no DecorableNavigator, leaving highlightEnabled as it was.
    val navigator = value as? DecorableNavigator ?: return
    if (decorations.isEmpty()) {
        // An empty list clears decorations only if highlights are marked on, which avoids a
        // redundant main-thread call.
        if (!highlightEnabled.value) return
        withContext(Dispatchers.Main) { navigator.applyDecorations(emptyList(), "") }
        highlightEnabled.value = false
        return
    }
    // Every highlight gets the same fixed tint; only id and locator vary.
    val readiumDecorations =
        decorations.map { h ->
            Decoration(
                id = h.id,
                locator = h.locator,
                style =
                    Decoration.Style.Highlight(
                        tint = Color.parseColor("#FFFDE68A"),
                    ),
            )
        }
    withContext(Dispatchers.Main) { navigator.applyDecorations(readiumDecorations, "") }
    highlightEnabled.value = true
}
