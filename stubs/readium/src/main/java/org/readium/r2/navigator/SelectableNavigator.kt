package org.readium.r2.navigator

import org.readium.r2.shared.publication.Locator

/**
 * Stand-in for Readium's navigator whose text can be selected (Readium is not served here): the
 * current selection, if any, and clearing it.
 */
interface SelectableNavigator {
    suspend fun currentSelection(): Selection?

    fun clearSelection()
}

/** A text selection: where it is (its locator carries the selected text). */
data class Selection(val locator: Locator)
