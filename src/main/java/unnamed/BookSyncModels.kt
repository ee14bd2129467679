package unnamed

/*
 * BookSyncRepository's model types and the members it calls under its own names, in no file:
 * written from BookSyncRepository (and, for LinkListState, BookSyncViewModel). Its link is a
 * readaloud_links row seen from the Storyteller book (serverId, libraryItemId) with the
 * Audiobookshelf item as the target; its candidate a readaloud_candidates row the same way.
 */

/** The links of one server: unlinked books with candidates, books with none, linked books. */
data class LinkListState(
    @JvmField val matches: List<CandidateMatch>,
    @JvmField val unmatched: List<UnmatchedBook>,
    @JvmField val linked: List<LinkedBook>,
)

/**
 * One linked Audiobookshelf item of a Storyteller book; the flags give the formats it has.
 */
data class LinkedTarget(
    @JvmField val serverId: String,
    @JvmField val itemId: String,
    @JvmField val title: String,
    @JvmField val libraryName: String,
    @JvmField val isEbook: Boolean,
    @JvmField val isAudiobook: Boolean,
)

/**
 * A Storyteller book with the Audiobookshelf items it is linked to.
 */
data class LinkedBook(
    @JvmField val serverId: String,
    @JvmField val libraryItemId: String,
    @JvmField val title: String,
    @JvmField val targets: List<LinkedTarget>,
)

/**
 * A candidate Audiobookshelf item for a Storyteller book, with its match score.
 */
data class CandidateTarget(
    @JvmField val serverId: String,
    @JvmField val itemId: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val libraryName: String,
    @JvmField val coverPath: String?,
    @JvmField val score: Double,
)

/**
 * An unlinked Storyteller book and the candidate items found for it.
 */
data class CandidateMatch(
    @JvmField val serverId: String,
    @JvmField val libraryItemId: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val coverPath: String?,
    @JvmField val items: List<CandidateTarget>,
)

/**
 * A Storyteller book for which no candidate was found.
 */
data class UnmatchedBook(
    @JvmField val serverId: String,
    @JvmField val libraryItemId: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val coverPath: String?,
)

/** Which items a search keeps, by declaration order: every item, ebooks, audiobooks. */
enum class SearchType { ALL, EBOOK, AUDIOBOOK }

data class SearchResult(
    @JvmField val serverId: String,
    @JvmField val itemId: String,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val libraryName: String,
    @JvmField val coverPath: String?,
    @JvmField val isEbook: Boolean,
    @JvmField val hasAudio: Boolean,
) {
    companion object {
        /** The icon of search results (ReadAloudUi's count label shows it beside the count). */
        @JvmStatic
        fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector = Search.searchIcon()
    }
}

/**
 * A readaloud link under BookSyncRepository's names (its serverId is BookMatching.kt's). policy is
 * nullable only so that this function does not clash with BookLink's constructor.
 */
fun BookLink(
    targetServerId: String,
    targetItemId: String,
    serverId: String,
    libraryItemId: String,
    kind: String,
    policy: Boolean?,
    createdAt: Long,
    updatedAt: Long,
): BookLink = BookLink(
    absServerId = targetServerId,
    absLibraryItemId = targetItemId,
    storytellerServerId = serverId,
    storytellerBookId = libraryItemId,
    state = kind,
    userConfirmed = policy ?: false,
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/**
 * target is the Audiobookshelf end of the link and libraryItemId is the Storyteller book. These
 * are the same fields that BookMatching.kt calls audioServerId, audioItemId and itemId.
 */
val BookLink.targetServerId: String get() = absServerId
val BookLink.targetItemId: String get() = absLibraryItemId
val BookLink.libraryItemId: String get() = storytellerBookId

/**
 * Candidate records name their two ends the same way as links.
 */
val CandidateRecord.libraryItemId: String get() = storytellerBookId
val CandidateRecord.targetServerId: String get() = absServerId
val CandidateRecord.targetItemId: String get() = absLibraryItemId

/**
 * A SourceBook's id is its itemId.
 */
val SourceBook.id: String get() = itemId
/**
 * Null whenever the entity's coverUrl is null.
 */
val LibraryItemEntity.coverPath: String? get() = coverUrl

/** The books of every server of one type ("STORYTELLER", "AUDIOBOOKSHELF"). */
suspend fun LibraryItemRepository.getItems(serverType: String): List<SourceBook> = clearLibrary(serverType)

suspend fun LibraryItemRepository.getItem(serverId: String, itemId: String): LibraryItemEntity? = getLibraryItem(serverId, itemId)

/** The library that an item belongs to, for its name. */
suspend fun DispatcherHolder.resolveName(serverId: String, libraryId: String): LibraryEntity? = getLibrary(serverId, libraryId)

/** Moves the stored progression from one resolved key to the other (ProgressMerger.updateProgression). */
suspend fun ProgressMerger.merge(front: Payload, backFrom: Payload) = updateProgression(front, backFrom)
