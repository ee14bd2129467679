package unnamed

import org.readium.r2.shared.publication.Locator

/** The local reading position of an EPUB and when it was last changed (milliseconds). */
class EpubPosition(@JvmField val state: Locator, @JvmField val updatedAt: Long)
