package unnamed

/*
 * The names under which AudiobookSync holds the readaloud tables and rows, and the match results
 * and text steps of its matching, written from AudiobookSync, their caller.
 */

/** AudiobookSync's name for the readaloud_links DAO. */
typealias LinkDao = ReadaloudDao

/** AudiobookSync's name for the readaloud_dismissals DAO. */
typealias BookWriter = ReadaloudDismissalDao

// AudiobookSync names an Audiobookshelf item before its server wherever BookLink and the DAO name
// the server first; these read a link back in the caller's order.
val BookLink.audioItemId: String get() = absServerId
val BookLink.audioServerId: String get() = absLibraryItemId
val BookLink.itemId: String get() = storytellerServerId
val BookLink.serverId: String get() = storytellerBookId

/** Confirmed by the user; links that a sync run made are not, and are rematched on each run. */
val BookLink.confirmed: Boolean get() = userConfirmed

/** A dismissal's scope: "BOOK" for the whole book, "CANDIDATE" for one proposed item. */
val SyncTarget.status: String get() = scope
val SyncTarget.audioItemId: String get() = absLibraryItemId
val SyncTarget.audioServerId: String get() = absServerId

val SourceBook.titleText: String? get() = title
val SourceBook.authorText: String? get() = author

/** An Audiobookshelf item as AudiobookSync compares it. */
data class LocalBook(
    val itemId: String,
    val serverId: String,
    val titleText: String?,
    val authorText: String?,
    val author: String?,
    val title: String?,
)

data class AudioRef(val itemId: String, val serverId: String)

/** Items that match for certain: linked at once. */
data class ExactMatches(val items: List<AudioRef>)

data class ScoredMatch(val confidence: Double, val audioItemId: String, val audioServerId: String)

/** Items that match only by similarity: proposed as candidates. */
data class FuzzyMatches(val items: List<ScoredMatch>)

object NoMatch

private val NON_WORD = Regex("[^\\p{L}\\p{N}]+")

/** Lower case, letters and digits only; null when nothing is left. */
fun normalizeAuthor(text: String?): String? =
    text?.lowercase()?.replace(NON_WORD, "")?.takeIf { it.isNotEmpty() }

fun normalizeTitle(text: String?): String? = normalizeAuthor(text)

/** The lower-case words of a text, split at anything that is not a letter or digit. */
fun tokenSet(text: String?): Set<String> =
    text.orEmpty().lowercase().split(NON_WORD).filter { it.isNotEmpty() }.toSet()

/** The words of a title and of its part before a colon (a subtitle left out). */
fun wordSets(text: String?): List<Set<String>> =
    listOf(tokenSet(text), tokenSet(text?.substringBefore(':'))).distinct()

/** Shared words over all words of the two sets (0 when both are empty). */
fun similarity(a: Set<String>, b: Set<String>): Double {
    val union = a union b
    return if (union.isEmpty()) 0.0 else (a intersect b).size.toDouble() / union.size
}
