package org.readium.r2.navigator.preferences

/** Stand-in for Readium's font family preference value (Readium is not served here): its name. */
data class FontFamily(val name: String)
