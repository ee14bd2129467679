package unnamed

import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Locator

/** Readium's navigator move with its default argument filled in: go without animation. */
object LocatorNavigator {
    /**
     * Passing false jumps without animation. The result is whether the navigator made the move.
     */
    @JvmStatic
    fun navigate(navigator: EpubNavigatorFragment, locator: Locator): Boolean =
        navigator.go(locator, false)
}
