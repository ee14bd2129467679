package unnamed

/**
 * Row of readaloud_links: links an Audiobookshelf item (absServerId, absLibraryItemId) to a
 * Storyteller book. state is "CONFIRMED" or another link state; userConfirmed is stored as an
 * integer. A Kotlin class, so that its callers can name the times (AudiobookSync).
 */
data class BookLink(
    @JvmField val absServerId: String,
    @JvmField val absLibraryItemId: String,
    @JvmField val storytellerServerId: String,
    @JvmField val storytellerBookId: String,
    @JvmField val state: String,
    @JvmField val userConfirmed: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) {
    /** The linked Audiobookshelf item, "absServerId/absLibraryItemId": the order of a list of links. */
    @JvmField val key: String = "$absServerId/$absLibraryItemId"
}
