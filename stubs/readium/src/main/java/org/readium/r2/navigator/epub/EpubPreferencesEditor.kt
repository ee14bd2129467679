package org.readium.r2.navigator.epub

import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.ImageFilter
import org.readium.r2.navigator.preferences.Spread
import org.readium.r2.navigator.preferences.TextAlign
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.util.Language

/**
 * Stand-in for Readium's EPUB preferences editor (Readium is not served here): the lambdas that
 * DispatchLambda3 runs (cases 18 to 23), each giving the preferences with one value set. E0() and
 * I() are the generated steps that DefaultValueSupplier names; no caller shows what they give, so
 * the stand-in does not provide them.
 */
class EpubPreferencesEditor {
    companion object {
        @JvmStatic
        fun E0(): Any = throw UnsupportedOperationException("EpubPreferencesEditor.E0 is not in the Readium stand-in")

        @JvmStatic
        fun I(): Any = throw UnsupportedOperationException("EpubPreferencesEditor.I is not in the Readium stand-in")

        /** The editor's read of the preferences it edits: them as they are. */
        @JvmStatic
        fun r0(preferences: EpubPreferences): EpubPreferences = preferences

        /** The font size's value as shown: a percentage ("150%"). */
        @JvmStatic
        fun u0(value: Double): String = percent(value)

        /** The letter spacing's value as shown: a percentage. */
        @JvmStatic
        fun Z(value: Double): String = percent(value)

        /** The word spacing's value as shown: a percentage. */
        @JvmStatic
        fun w0(value: Double): String = percent(value)

        /** The paragraph indent's value as shown: a percentage. */
        @JvmStatic
        fun r(value: Double): String = percent(value)

        private fun percent(value: Double): String = "${Math.round(value * 100)}%"

        @JvmStatic
        fun D0(imageFilter: ImageFilter?, preferences: EpubPreferences): EpubPreferences = preferences.copy(imageFilter = imageFilter)

        @JvmStatic
        fun x(columnCount: ColumnCount?, preferences: EpubPreferences): EpubPreferences = preferences.copy(columnCount = columnCount)

        @JvmStatic
        fun H0(theme: Theme?, preferences: EpubPreferences): EpubPreferences = preferences.copy(theme = theme)

        @JvmStatic
        fun C(language: Language?, preferences: EpubPreferences): EpubPreferences = preferences.copy(language = language)

        @JvmStatic
        fun X(textAlign: TextAlign?, preferences: EpubPreferences): EpubPreferences = preferences.copy(textAlign = textAlign)

        @JvmStatic
        fun o(spread: Spread?, preferences: EpubPreferences): EpubPreferences = preferences.copy(spread = spread)
    }
}
