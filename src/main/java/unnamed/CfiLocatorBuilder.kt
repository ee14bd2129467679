/*
 * Turns a Readium Locator into a CFI string and a progression value. The locator's resource is
 * found in the reading order by comparing normalized hrefs. If it is found and its content loads,
 * the CFI combines the spine position with a path for the in-resource progression; otherwise
 * fallbackCfi supplies it.
 */
package unnamed

import org.readium.r2.shared.publication.Locator
import unnamed.CfiLocation as LocatorResult

internal suspend fun buildCfiLocator(model: ReaderViewModel, locator: Locator): LocatorResult {
    val readingOrder = model.publication?.readingOrder ?: emptyList()
    val spineIndex = readingOrder.indexOfFirst { it.href.toString().normalizeHref() == locator.href.toString().normalizeHref() }
    val resolvedCfi = if (spineIndex < 0) {
        fallbackCfi(readingOrder, locator.href)
    } else {
        // A missing progression is treated as 0.0, the start of the resource.
        val pathData = (model.loadHrefAt(spineIndex) as String?)?.let {
            cfiPathFor(locator.locations.progression ?: 0.0, it)
        }
        // Spine steps in an EPUB CFI are even numbers starting at 2
        if (pathData != null) "epubcfi(/6/${(spineIndex + 1) * 2}!$pathData)" else fallbackCfi(readingOrder, locator.href)
    }
    // totalProgression is preferred over progression; if both are null the result is 0f.
    val progression = (locator.locations.totalProgression ?: locator.locations.progression)?.toFloat() ?: 0f
    return LocatorResult(resolvedCfi, progression)
}
