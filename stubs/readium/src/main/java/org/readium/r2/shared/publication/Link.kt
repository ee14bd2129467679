package org.readium.r2.shared.publication

import org.readium.r2.shared.util.Url

/**
 * Stand-in for Readium's link (Readium is not served here): a resource of the publication, or an
 * entry of its table of contents with the entries under it.
 */
data class Link(
    val href: Url,
    val mediaType: String? = null,
    val title: String? = null,
    val children: List<Link> = emptyList(),
) {
    fun url(): Url = href
}
