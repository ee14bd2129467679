package org.readium.r2.navigator.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.readium.r2.navigator.Decoration
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Part of the Readium stand-in (Readium is not served here): what both navigator stand-ins keep
 * instead of drawing pages. The current locator, moved to a locator or to the position before or
 * after it, and the decorations of each group.
 */
class PagingState(val publication: Publication, initialLocator: Locator?) {

    private val positions: List<Locator> by lazy { runBlocking { publication.positions() } }

    private val locator = MutableStateFlow(initialLocator ?: positions.firstOrNull() ?: Locator(
        publication.readingOrder.first().href, publication.readingOrder.first().mediaType ?: ""))

    val currentLocator: StateFlow<Locator> get() = locator

    val decorations = LinkedHashMap<String, List<Decoration>>()

    /** Goes to the target; one without a position gets the position that holds it, as a navigator reports its place. */
    fun go(target: Locator): Boolean {
        val position = target.locations.position ?: positions.lastOrNull {
            it.href == target.href && (it.locations.progression ?: 0.0) <= (target.locations.progression ?: 0.0)
        }?.locations?.position
        locator.value = if (position == null) target else target.copy(locations = target.locations.copy(position = position))
        return true
    }

    /** Moves by one position; false at either end of the publication. */
    fun step(by: Int): Boolean {
        val current = locator.value
        val index = positions.indexOfLast {
            it.href == current.href && (it.locations.progression ?: 0.0) <= (current.locations.progression ?: 0.0)
        }.let { if (it < 0) positions.indexOfFirst { p -> p.href == current.href } else it }
        val target = positions.getOrNull(index + by) ?: return false
        locator.value = target
        return true
    }
}
