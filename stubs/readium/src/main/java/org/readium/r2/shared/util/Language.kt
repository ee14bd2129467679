package org.readium.r2.shared.util

/** Stand-in for Readium's language (Readium is not served here): a BCP 47 language code. */
data class Language(val code: String)
