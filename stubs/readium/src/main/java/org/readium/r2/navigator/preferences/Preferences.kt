package org.readium.r2.navigator.preferences

/*
 * Stand-ins for Readium's navigator preference values (Readium is not served here): the ones the
 * app's files set on EPUB preferences, with Readium's constants.
 */

enum class ImageFilter {
    DARKEN, INVERT;

    companion object {
        /**
         * The filters in order, as the lazy that the app's defaults factory (kind 0) reads (Readium's
         * serializable enum builds its serializer from them there; no serializer is served here).
         */
        @JvmStatic
        fun a(): Array<ImageFilter> = values()
    }
}

enum class Spread { AUTO, NEVER, ALWAYS }

enum class TextAlign { CENTER, JUSTIFY, START, END, LEFT, RIGHT }

enum class Theme { LIGHT, DARK, SEPIA }
