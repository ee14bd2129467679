/*
 * Links each item returned for "STORYTELLER" to items returned for "AUDIOBOOKSHELF". sync skips
 * books that already have a confirmed link or for which matchFinder.filterPairs is true, and asks
 * matchBook for exact, fuzzy or no match. Exact hits are written through syncStore as links, and
 * fuzzy hits are gathered as candidate records. Every audio pair that should survive goes into
 * livePairs, which collectUnconfirmed uses afterwards to drop stale unconfirmed links.
 */
package unnamed

import unnamed.ReadaloudDao as LinkDao
import unnamed.ReadaloudDismissalDao as BookWriter
import unnamed.TitleMatcher.diceCoefficient as similarity
import unnamed.TitleMatcher.normalizeKey as normalizeTitle
import unnamed.TitleMatcher.toAlphanumericKey as normalizeAuthor

// Matches STORYTELLER books against AUDIOBOOKSHELF books. Matches are
// written as CONFIRMED book links, or added as candidates when the
// match is only by similarity.
class AudiobookSync(
    val api: LibraryItemRepository,
    val syncStore: LinkDao,
    val progressWriter: CandidateDao,
    val matchFinder: BookWriter,
) {
    /**
     * This is read once per sync, so all links written in one run share the same createdAt and
     * updatedAt.
     */
    private val timeSource: () -> Long = { System.currentTimeMillis() }

    suspend fun sync() {
        val syncBooks = api.clearLibrary("STORYTELLER")
        val localBooks = api.clearLibrary("AUDIOBOOKSHELF").map {
            LocalBook(it.itemId, it.serverId, it.titleText, it.authorText, it.isbn, it.asin)
        }
        val now = timeSource()
        // Pairs are keyed audio item id first, then audio server id, and collectUnconfirmed builds
        // its key in the same order.
        val livePairs = mutableSetOf<Pair<String, String>>()
        val proposed = mutableListOf<CandidateRecord>()

        for (book in syncBooks) {
            val existingLinks = syncStore.getLinksForReading(book.serverId, book.itemId)
            if (existingLinks.any { it.confirmed }) {
                // Confirmed links for this book stay live; no matching needed.
                livePairs.addAll(existingLinks.filter { it.confirmed }.map { it.audioItemId to it.audioServerId })
                continue
            }
            // A book skipped here adds nothing to livePairs, so unconfirmed links to its audio
            // items are deleted unless another book marks the same pair live.
            if (matchFinder.filterPairs(book.serverId, book.itemId)) {
                continue
            }

            when (val match = matchBook(book, localBooks)) {
                is ExactMatches -> for (audio in match.items) {
                    val pair = audio.itemId to audio.serverId
                    // A confirmed link owned by another book is neither overwritten nor marked
                    // live from here.
                    val existing = syncStore.findBookLink(audio.serverId, audio.itemId)
                    if (existing?.confirmed == true) {
                        // A confirmed link is left as is; it only stays live while it points at this book.
                        if (existing.itemId == book.itemId && existing.serverId == book.serverId) {
                            livePairs.add(pair)
                        }
                        continue
                    }
                    // Reusing the old createdAt keeps the first link time when an unconfirmed link
                    // is rewritten, and a new link gets now for both stamps.
                    syncStore.linkBook(BookLink(
                        audio.serverId, audio.itemId,
                        book.serverId, book.itemId,
                        "CONFIRMED", false,
                        createdAt = existing?.createdAt ?: now,
                        updatedAt = now,
                    ))
                    livePairs.add(pair)
                }
                is FuzzyMatches -> {
                    // Only pairs stored with status "CANDIDATE" block a new proposal, so
                    // candidates in any other status are proposed again.
                    val known = matchFinder
                        .getCandidates(book.serverId, book.itemId)
                        .filter { it.status == "CANDIDATE" }
                        .map { it.audioItemId to it.audioServerId }
                        .toSet()
                    proposed.addAll(match.items.filter { it.audioItemId to it.audioServerId !in known }.map {
                        CandidateRecord(book.serverId, book.itemId, it.audioServerId, it.audioItemId, it.confidence)
                    })
                }
                NoMatch -> {}
            }
        }

        // This runs after the loop so every book has marked its pairs first, and the new proposals
        // are inserted last.
        collectUnconfirmed(livePairs)
        progressWriter.purgeOverlaps()
        if (proposed.isNotEmpty()) progressWriter.insert(proposed)
    }

    // Deletes links that are not confirmed and whose pair was not seen in this sync.
    suspend fun collectUnconfirmed(livePairs: Set<Pair<String, String>>) {
        for (link in syncStore.getLinks()) {
            // Confirmed links are never deleted here, whatever livePairs holds.
            if (!link.confirmed && link.audioItemId to link.audioServerId !in livePairs) {
                syncStore.deleteBookLink(link.audioServerId, link.audioItemId)
            }
        }
    }

    /**
     * Returns ExactMatches, FuzzyMatches or NoMatch as Any, the three cases sync's when handles.
     * Each tier runs only when the one before found nothing.
     */
    private fun matchBook(book: SourceBook, locals: List<LocalBook>): Any {
        // Exact match on the normalized ISBN or ASIN.
        val exact = locals.filter { local ->
            val bookAuthor = normalizeAuthor(book.isbn)
            if (bookAuthor != null && bookAuthor == normalizeAuthor(local.author)) return@filter true
            val bookTitle = normalizeTitle(book.asin)
            bookTitle != null && bookTitle == normalizeTitle(local.title)
        }
        if (exact.isNotEmpty()) return ExactMatches(exact.map { AudioRef(it.itemId, it.serverId) })

        val bookWords = wordSets(book.titleText)
        val bookAuthors = tokenSet(book.authorText)
        // With no title words or no author tokens, neither later tier can match, so the book gets
        // no match.
        if (bookWords.all { it.isEmpty() } || bookAuthors.isEmpty()) return NoMatch

        // A shared title word set plus one author token set containing the other also counts as a match.
        val fuzzy = locals.filter { local ->
            val localWords = wordSets(local.titleText)
            val titleHit = bookWords.any { it.isNotEmpty() && it in localWords }
            val localAuthors = tokenSet(local.authorText)
            titleHit && localAuthors.isNotEmpty() &&
                (bookAuthors.containsAll(localAuthors) || localAuthors.containsAll(bookAuthors))
        }
        // Hits from this tier go out as ExactMatches, so sync writes them as links rather than
        // candidates.
        if (fuzzy.isNotEmpty()) return ExactMatches(fuzzy.map { AudioRef(it.itemId, it.serverId) })

        val scored = locals.mapNotNull { local ->
            val localWords = wordSets(local.titleText)
            val titleScore = bookWords.maxOf { bw -> localWords.maxOf { lw -> similarity(bw.toSet(), lw.toSet()) } }
            val authorScore = similarity(bookAuthors, tokenSet(local.authorText))
            // Both title and author must be strongly similar.
            val confidence = (titleScore + authorScore) / 2.0
            if (titleScore >= 0.85 && authorScore >= 0.85)
                ScoredMatch(confidence, local.itemId, local.serverId)
            else null
        }

        return if (scored.isNotEmpty()) FuzzyMatches(scored) else NoMatch
    }
}
