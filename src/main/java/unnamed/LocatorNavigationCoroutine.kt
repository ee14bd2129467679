/*
 * Moves the current EPUB navigator to a locator, or does nothing when no fragment is set. The
 * loading flag is raised only when the target resource differs from the one in `data[0]`, and is
 * lowered once navigation (plus a 250 ms wait when loading) ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Locator

internal suspend fun LocatorNavigationCoroutine(
    currentFragment: MutableState<EpubNavigatorFragment?>,
    data: Array<String?>,
    isWebPageLoading: MutableState<Boolean>,
    it: Locator
) {
    val navigator = currentFragment.value ?: return
    // Fragments after `#` are ignored. For example, `ch1.xhtml#p2` against `ch1.xhtml#p5` compares
    // `ch1.xhtml` with `ch1.xhtml`, so no loading. A null `data[0]` always counts as different.
    val needsLoading = it.href.toString().substringBefore('#') != data[0]?.substringBefore('#')
    isWebPageLoading.value = needsLoading
    try {
        LocatorNavigator.navigate(navigator, it)
        if (needsLoading) delay(250)
    } finally {
        isWebPageLoading.value = false
    }
}
