package org.readium.r2.navigator.epub.css

import org.readium.r2.shared.util.Url

/**
 * Stand-in for Readium's CSS font declarations (Readium is not served here): a font family of
 * font faces, each served from one or more sources in the app's assets, built through the mutable
 * declarations as the app's configuring lambdas do.
 */
class FontFaceDeclaration(val fontFamily: String, val sources: List<String>) {
    /** The face's @font-face rule. */
    fun toCss(): String =
        "@font-face { font-family: \"$fontFamily\"; src: ${sources.joinToString(", ") { "url(\"$it\")" }}; }"

    companion object {
        /** A source's CSS form: url("href"). */
        @JvmStatic
        fun a(url: Url): String = "url(\"$url\")"
    }
}

/** A font family and its faces. */
class FontFamilyDeclaration(val fontFamily: String, val fontFaces: List<FontFaceDeclaration>)

/** A font face being built: the app adds its sources. */
class MutableFontFaceDeclaration(val fontFamily: String) {
    val sources = mutableListOf<String>()

    fun addSource(href: String) {
        sources += href
    }

    fun toFontFaceDeclaration(): FontFaceDeclaration = FontFaceDeclaration(fontFamily, sources.toList())
}

/** A font family being built: the app adds its faces, each built by the given step. */
class MutableFontFamilyDeclaration(val fontFamily: String) {
    val fontFaces = mutableListOf<FontFaceDeclaration>()

    fun addFontFace(builder: MutableFontFaceDeclaration.() -> Any?) {
        val face = MutableFontFaceDeclaration(fontFamily)
        builder(face)
        fontFaces += face.toFontFaceDeclaration()
    }

    fun toFontFamilyDeclaration(): FontFamilyDeclaration = FontFamilyDeclaration(fontFamily, fontFaces.toList())
}
