package org.readium.r2.navigator.epub.css

/**
 * Stand-in for Readium CSS's reading-system properties (Readium is not served here): the column
 * count and the CSS variables that the app overrides. The stand-in's pages draw nothing, so they
 * are only kept.
 */
data class RsProperties(
    val colCount: ColCount? = null,
    val overrides: Map<String, String?> = emptyMap(),
)

/** Readium CSS's column count. */
enum class ColCount { AUTO, ONE, TWO }
