/*
 * Shows search results as navigator decorations in the "search" group. An empty list clears that
 * group and sets isSearching to false, but only if a search was active and the navigator supports
 * decorations. Otherwise each locator becomes a highlight, with the one at selectedIndex in its
 * own color. The highlights are applied on the main thread and then applied again on a schedule.
 */
package unnamed

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Locator

class SearchHighlighter(
    private val locators: List<Locator>,
    private val isSearching: MutableStateFlow<Boolean>,
    private val navigatorState: MutableStateFlow<Any?>,
    private val selectedIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (locators.isEmpty()) {
            if (!isSearching.value) return

            val navigator = navigatorState.value as? DecorableNavigator ?: return
            withContext(Dispatchers.Main) {
                navigator.applyDecorations(emptyList(), "search")
            }
            isSearching.value = false
            return
        }

        // Non-empty results need an EpubNavigatorFragment. Any other navigator leaves both the
        // decorations and isSearching unchanged.
        val epubNavigator = navigatorState.value as? EpubNavigatorFragment ?: return

        // Each decoration pairs a locator with an id built from its list index.
        val decorations = locators.mapIndexed { index, loc ->
            Decoration(
                ScrollSearch.search(index, "search_"),
                loc,
                if (index == selectedIndex) {
                    Decoration.Style.Highlight(Color.parseColor("#FFF5A623"))
                } else {
                    Decoration.Style.Highlight(Color.parseColor("#FFFDE68A"))
                }
            )
        }

        withContext(Dispatchers.Main) {
            epubNavigator.applyDecorations(decorations, "search")
        }
        isSearching.value = true

        // Applies the decorations again about 400, 1000, 1700 and 2600 ms after the first apply.
        // It returns early once navigatorState holds a different object.
        for (delayMs in longArrayOf(400, 600, 700, 900)) {
            delay(delayMs)

            // stop if navigator changed
            if (navigatorState.value !== epubNavigator) return

            withContext(Dispatchers.Main) {
                epubNavigator.applyDecorations(decorations, "search")
            }
        }
    }
}
