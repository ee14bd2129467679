/*
 * Builds, for one server, a view of its books split into linked books, candidate matches and
 * unmatched books, and rebuilds it each time the stored links or that server's candidates change.
 * mergeSources joins the item lists from remoteSource with link and candidate rows, and
 * lookupCached keeps library-name lookups to one per key within a single merge or search. Writes
 * go through linkDao, candidateDao and bookWriter. transact compares resolver state before and
 * after a change and passes any difference to the merger.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.LinkListState as SyncResult
import unnamed.ReadaloudDao as LinkDao
import unnamed.ReadaloudDismissalDao as BookWriter

/**
 * Repository managing links between library items and their sync targets.
 *
 * Combines library items, stored links and match candidates into a [SyncResult].
 */
class BookSyncRepository(
    private val remoteSource: LibraryItemRepository,
    private val dispatchers: DispatcherHolder,
    val linkDao: LinkDao,
    val candidateDao: CandidateDao,
    val bookWriter: BookWriter,
    private val resolver: SyncResolver,
    private val merger: ProgressMerger,
) {

    /**
     * Wall-clock milliseconds, used only to stamp createdAt and updatedAt on confirmed links.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    private suspend fun mergeSources(
        serverId: String,
        links: List<BookLink>,
        candidates: List<CandidateRecord>,
    ): SyncResult {
        // Only this server's items of source "STORYTELLER" can appear in matches or unmatched;
        // linked books are built from the links instead.
        val serverBooks = remoteSource.getItems("STORYTELLER").filter { it.serverId == serverId }
        val serverLinks = links.filter { it.serverId == serverId }
        // Any item with a link row for this server is left out of both matches and unmatched, even
        // if none of its targets can be loaded.
        val existing = serverLinks.map { it.libraryItemId }.toSet()
        val candidatesByItem = candidates.groupBy { it.libraryItemId }
        // Shared by the linked and candidate passes, so a given serverId and libraryId pair is
        // resolved once per merge.
        val nameCache = LinkedHashMap<String, String>()
        val linksByItem = serverLinks.groupBy { it.libraryItemId }

        // Linked books with at least one resolvable target
        val linked = linksByItem.mapNotNull { (libraryItemId, itemLinks) ->
            val targets = itemLinks.mapNotNull { link ->
                val target = remoteSource.getItem(link.targetServerId, link.targetItemId)
                // A link whose target item cannot be loaded is dropped from the view, but its row
                // stays stored.
                if (target == null) {
                    null
                } else {
                    LinkedTarget(
                        link.targetServerId,
                        link.targetItemId,
                        target.title,
                        lookupCached(nameCache, target.serverId, target.libraryId),
                        isEpubOrPdf(target),
                        target.hasAudio,
                    )
                }
            }
            // A book whose targets all failed to load appears nowhere: it is in existing, so the
            // later passes skip it too.
            if (targets.isNotEmpty()) {
                // The title falls back to the raw libraryItemId when the item itself cannot be
                // loaded.
                val item = remoteSource.getItem(serverId, libraryItemId)
                LinkedBook(serverId, libraryItemId, item?.title ?: libraryItemId, targets.sortedBy { it.title })
            } else {
                null
            }
        }.sortedBy { it.title }

        // Unlinked books that have candidates
        val matches = serverBooks
            .filter { it.id !in existing && candidatesByItem.containsKey(it.id) }
            .map { book ->
                val item = remoteSource.getItem(serverId, book.id)
                // getValue cannot fail here because the filter above kept only ids present in
                // candidatesByItem. The highest score comes first, so scores 0.4 and 0.9 list as
                // 0.9, 0.4.
                val targets = candidatesByItem.getValue(book.id)
                    .sortedByDescending { it.score }
                    .mapNotNull { candidate ->
                        val target = remoteSource.getItem(candidate.targetServerId, candidate.targetItemId)
                        if (target == null) {
                            null
                        } else {
                            CandidateTarget(
                                candidate.targetServerId,
                                candidate.targetItemId,
                                target.title,
                                target.author,
                                lookupCached(nameCache, target.serverId, target.libraryId),
                                target.coverPath,
                                candidate.score,
                            )
                        }
                    }
                // The cover comes from a second lookup of the book, so it is null when that lookup
                // fails.
                CandidateMatch(serverId, book.id, book.title, book.author, item?.coverPath, targets)
            }
            .filter { it.items.isNotEmpty() }
            .sortedBy { it.title }
        // Built after the empty-target filter, so a book whose candidates all failed to load falls
        // through to unmatched.
        val matchedIds = matches.map { it.libraryItemId }.toSet()

        // Books that are neither linked nor matched
        val unmatched = serverBooks
            .filter { it.id !in existing && it.id !in matchedIds }
            .map { book ->
                val item = remoteSource.getItem(serverId, book.id)
                UnmatchedBook(serverId, book.id, book.title, book.author, item?.coverPath)
            }
            .sortedBy { it.title }
        return SyncResult(matches, unmatched, linked)
    }

    /**
     * Inserts or replaces the link keyed by its target, marking it CONFIRMED with policy true.
     */
    private suspend fun confirmLink(serverId: String, libraryItemId: String, targetServerId: String, targetItemId: String) {
        val now = clock()
        // Keeps the first creation time on re-confirmation: a link created at 1000 and confirmed
        // again at 5000 gets createdAt 1000 and updatedAt 5000.
        val existing = linkDao.find(targetServerId, targetItemId)
        val link = BookLink(
            targetServerId = targetServerId,
            targetItemId = targetItemId,
            serverId = serverId,
            libraryItemId = libraryItemId,
            kind = "CONFIRMED",
            policy = true,
            createdAt = existing?.createdAt ?: now,
            updatedAt = now,
        )
        linkDao.upsert(link)
    }

    /** Resolves [name] for [serverId], falling back to [name]; results are kept in [cache]. */
    private suspend fun lookupCached(
        cache: MutableMap<String, String>,
        serverId: String,
        name: String,
    ): String {
        // Joins the two parts with a bar, for example server s1 and library lib2 give "s1|lib2".
        val key = "$serverId|$name"
        return cache[key] ?: run {
            // When resolveName returns null, the raw name is cached as well, so the lookup is not
            // retried during this merge or search.
            val resolved = dispatchers.resolveName(serverId, name)?.name ?: name
            cache[key] = resolved
            resolved
        }
    }

    private fun isEpubOrPdf(item: LibraryItemEntity): Boolean {
        // Matching is case-insensitive. A null format compares as null, which is not in the list,
        // so it gives false.
        return item.ebookFormat?.lowercase() in listOf("epub", "pdf")
    }

    suspend fun storeBook(serverId: String, libraryItemId: String) {
        // Blank target fields mark a record about the book itself rather than about one candidate.
        val book = SyncTarget(serverId, libraryItemId, "BOOK", "", "")
        bookWriter.write(book)
        candidateDao.store(serverId, libraryItemId)
    }

    suspend fun storeCandidate(serverId: String, libraryItemId: String, targetServerId: String, targetItemId: String) {
        // Records this one candidate pairing, then deletes that candidate row, so later merges no
        // longer offer that target.
        val e = SyncTarget(serverId, libraryItemId, "CANDIDATE", targetServerId, targetItemId)
        bookWriter.write(e)
        candidateDao.deleteCandidate(serverId, libraryItemId, targetServerId, targetItemId)
    }

    fun observeLinks(serverId: String): Flow<SyncResult> {
        // All links are observed; mergeSources filters them down to serverId.
        val links = linkDao.observe()
        val candidates = candidateDao.observe(serverId)
        // combine waits until both flows have emitted, then reruns the full merge whenever either
        // one emits again.
        return combine(links, candidates) { l, d ->
            mergeSources(serverId, l, d)
        }
    }

    /** Runs [block] and merges the resolver state if it changed. */
    suspend fun transact(
        serverId: String,
        libraryItemId: String,
        block: suspend () -> Unit,
    ) {
        // Must be read before block runs, because it is the baseline the later state is compared
        // against.
        val existing = resolver.resolve(serverId, libraryItemId)
        block()
        val updated = resolver.resolve(serverId, libraryItemId)
        // Equal states, by equals, mean nothing to merge, so the merger is only called on a real
        // change.
        if (existing == updated) {
            return
        }
        merger.merge(existing, updated)
    }

    suspend fun searchBooks(query: String, type: SearchType): List<SearchResult> {
        // An empty or blank query after trimming matches every item.
        val normalized = query.trim()
        val raw = remoteSource.getItems("AUDIOBOOKSHELF")
        // Title or author, substring match, ignoring case.
        val filtered = if (normalized.isNotEmpty()) {
            raw.filter { b ->
                b.title.contains(normalized, ignoreCase = true) ||
                    b.author.contains(normalized, ignoreCase = true)
            }
        } else raw
        // Cache scoped to this one search.
        val cache = LinkedHashMap<String, String>()
        // Sorting before mapping keeps the results in title order while skipped items drop out.
        return filtered.sortedBy { it.title }.mapNotNull { b ->
            val item = remoteSource.getItem(b.serverId, b.id)
            if (item == null) {
                null
            } else {
                val isEbook = isEpubOrPdf(item)
                // Selected by position: ordinal 0 keeps everything, 1 only EPUB or PDF items, 2
                // only items with audio, and any other ordinal throws.
                val include = when (type.ordinal) {
                    0 -> true
                    1 -> isEbook
                    2 -> item.hasAudio
                    else -> throw NoWhenBranchMatchedException()
                }
                if (!include) {
                    null
                } else {
                    SearchResult(
                        b.serverId,
                        b.id,
                        item.title,
                        item.author,
                        lookupCached(cache, item.serverId, item.libraryId),
                        item.coverPath,
                        isEbook,
                        item.hasAudio,
                    )
                }
            }
        }
    }

    suspend fun refreshLink(targetServerId: String, targetItemId: String) {
        val entity = linkDao.find(targetServerId, targetItemId)
        // When a link exists, its deletion runs inside transact so that the resolver change for
        // the linked book gets merged. With no link row there is no book to resolve, so the delete
        // runs alone.
        if (entity != null) {
            transact(entity.serverId, entity.libraryItemId) {
                linkDao.delete(targetServerId, targetItemId)
            }
            return
        }
        linkDao.delete(targetServerId, targetItemId)
    }

    /**
     * Warms what the next merge of [state] looks up: each listed book and each target item is read
     * once more from the local library, so that the items the lists name are loaded.
     */
    suspend fun warmMissingKeysInLinks(state: SyncResult) {
        // The set removes duplicate pairs, so an item listed under both a linked book and a match
        // is read only once.
        val keys = LinkedHashSet<Pair<String, String>>()
        state.linked.forEach { book -> book.targets.forEach { keys += it.serverId to it.itemId } }
        state.matches.forEach { match -> match.items.forEach { keys += it.serverId to it.itemId } }
        state.unmatched.forEach { keys += it.serverId to it.libraryItemId }
        // The returned items are discarded; only the reads matter.
        keys.forEach { (serverId, itemId) -> remoteSource.getItem(serverId, itemId) }
    }

    /** The catalog of [serverId]: its library items, as they change. */
    fun lookupCatalog(serverId: String): Flow<List<Any?>> = remoteSource.observeAllItems(serverId)

    companion object {
        /** confirmLink as the decompiled SyncEffectLambda calls it, with the repository first. */
        suspend fun confirmLink(repository: BookSyncRepository, serverId: String, libraryItemId: String, targetServerId: String, targetItemId: String) =
            repository.confirmLink(serverId, libraryItemId, targetServerId, targetItemId)

        /** mergeSources as its decompiled frame (MergeSourcesContinuation) re-enters it, with the repository first. */
        @JvmStatic
        suspend fun mergeSources(repository: BookSyncRepository, serverId: String, links: List<BookLink>, candidates: List<CandidateRecord>) =
            repository.mergeSources(serverId, links, candidates)
    }
}
