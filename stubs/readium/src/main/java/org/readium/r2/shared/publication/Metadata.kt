package org.readium.r2.shared.publication

/** Stand-in for Readium's publication metadata (Readium is not served here): what the package document says. */
data class Metadata(
    val identifier: String? = null,
    val title: String? = null,
    val authors: List<String> = emptyList(),
    val languages: List<String> = emptyList(),
) {
    companion object {
        /** The first of the metadata's languages, or null (Readium's lazy primary language, called as `a`). */
        @JvmStatic
        fun a(metadata: Metadata): String? = metadata.languages.firstOrNull()
    }
}
