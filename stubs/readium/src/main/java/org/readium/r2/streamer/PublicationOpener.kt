package org.readium.r2.streamer

import kotlin.jvm.internal.DefaultConstructorMarker
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.asset.Asset
import org.readium.r2.shared.util.data.ReadError
import org.readium.r2.streamer.parser.DefaultPublicationParser

/**
 * Stand-in for Readium's publication opener (Readium is not served here): it opens an asset with
 * its parser. No content protection is known, so user interaction is never asked for.
 */
class PublicationOpener(val publicationParser: DefaultPublicationParser) {

    /** The form that the component's generated code calls: protections and hook left at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        publicationParser: DefaultPublicationParser,
        contentProtections: Any?,
        onCreatePublication: Any?,
        defaults: Int,
        marker: DefaultConstructorMarker?,
    ) : this(publicationParser)

    suspend fun open(
        asset: Asset,
        credentials: String? = null,
        allowUserInteraction: Boolean,
    ): Try<Publication, ReadError> = publicationParser.parse(asset)

    companion object {
        /** The default onCreatePublication hook: it leaves the builder as it is. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun b(builder: Publication.Builder) {}
    }
}
