package org.readium.r2.navigator

import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.util.AbsoluteUrl

/**
 * Stand-in for Readium's navigator of linked resources (Readium is not served here): what the
 * navigator asks its listener when a link in the page is tapped.
 */
interface HyperlinkNavigator {

    interface Listener {
        /** True lets the navigator follow an internal link; false means the app took it. */
        fun shouldFollowInternalLink(link: Link, context: LinkContext?): Boolean

        fun onExternalLinkActivated(url: AbsoluteUrl)
    }

    /** Where a tapped link was. */
    interface LinkContext

    /** A link to a footnote, with the note's HTML. */
    data class FootnoteContext(val noteContent: String) : LinkContext
}
