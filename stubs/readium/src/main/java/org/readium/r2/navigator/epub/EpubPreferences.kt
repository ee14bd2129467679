package org.readium.r2.navigator.epub

import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.ImageFilter
import org.readium.r2.navigator.preferences.Spread
import org.readium.r2.navigator.preferences.TextAlign
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.util.Language

/**
 * Stand-in for Readium's EPUB navigator preferences (Readium is not served here): the preferences
 * that the app's files set, null where not set. a() to f() are the generated serializer steps that
 * DefaultValueSupplier names; no caller shows what they give, so the stand-in does not provide them.
 */
data class EpubPreferences(
    val columnCount: ColumnCount? = null,
    val imageFilter: ImageFilter? = null,
    val language: Language? = null,
    val spread: Spread? = null,
    val textAlign: TextAlign? = null,
    val theme: Theme? = null,
) {
    companion object {
        @JvmStatic
        fun a(): Any = notInStandIn("a")

        @JvmStatic
        fun b(): Any = notInStandIn("b")

        @JvmStatic
        fun c(): Any = notInStandIn("c")

        @JvmStatic
        fun d(): Any = notInStandIn("d")

        @JvmStatic
        fun e(): Any = notInStandIn("e")

        @JvmStatic
        fun f(): Any = notInStandIn("f")

        private fun notInStandIn(name: String): Nothing =
            throw UnsupportedOperationException("EpubPreferences.$name is not in the Readium stand-in")
    }
}
