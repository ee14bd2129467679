package org.readium.r2.navigator

import org.readium.r2.shared.publication.Locator

/**
 * Stand-in for Readium's decoration (Readium is not served here): a style drawn over the text at
 * a locator, named by an id that is unique within its group. The app builds highlights with a
 * tint colour.
 */
data class Decoration(val id: String, val locator: Locator, val style: Style) {

    /** How a decoration is drawn. */
    interface Style {

        /** A style drawn in one ARGB colour. */
        interface Tinted {
            val tint: Int
        }

        /** A highlight in the given ARGB colour. */
        data class Highlight(override val tint: Int) : Style, Tinted
    }
}
