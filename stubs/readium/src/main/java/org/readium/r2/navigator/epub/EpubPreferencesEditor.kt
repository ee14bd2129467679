package org.readium.r2.navigator.epub

/**
 * Stand-in for Readium's EPUB preferences editor (Readium is not served here). E0() and I() are
 * the generated steps that DefaultValueSupplier names; no caller shows what they give, so the
 * stand-in does not provide them.
 */
class EpubPreferencesEditor {
    companion object {
        @JvmStatic
        fun E0(): Any = throw UnsupportedOperationException("EpubPreferencesEditor.E0 is not in the Readium stand-in")

        @JvmStatic
        fun I(): Any = throw UnsupportedOperationException("EpubPreferencesEditor.I is not in the Readium stand-in")
    }
}
