package unnamed

/**
 * The types and text steps that AudiobookSync matches Storyteller books to Audiobookshelf
 * audiobooks with, written from its calls. Exact: same ISBN or ASIN (the normalizers are named
 * normalizeAuthor and normalizeTitle where AudiobookSync calls them); fuzzy: a shared title word set
 * with one author token set containing the other; scored: title and author similarity both at
 * least 0.85.
 */

/** An Audiobookshelf book as AudiobookSync compares it; `author` and `title` hold ISBN and ASIN. */
class LocalBook(
    @JvmField val itemId: String,
    @JvmField val serverId: String,
    @JvmField val titleText: String,
    @JvmField val authorText: String,
    @JvmField val author: String?,
    @JvmField val title: String?,
)

/** One Audiobookshelf item, by id and server. */
class AudioRef(@JvmField val itemId: String, @JvmField val serverId: String)

/** A similar item with the mean of its title and author similarity. */
class ScoredMatch(@JvmField val confidence: Double, @JvmField val audioItemId: String, @JvmField val audioServerId: String)

class ExactMatches(@JvmField val items: List<AudioRef>)

class FuzzyMatches(@JvmField val items: List<ScoredMatch>)

object NoMatch

/** The title and author of a library_items row under AudiobookSync's names. */
val SourceBook.titleText: String get() = title
val SourceBook.authorText: String get() = author

/** A readaloud link under AudiobookSync's names: the user-confirmed flag and both ends. */
val BookLink.confirmed: Boolean get() = userConfirmed
val BookLink.audioItemId: String get() = absLibraryItemId
val BookLink.audioServerId: String get() = absServerId
val BookLink.itemId: String get() = storytellerBookId
val BookLink.serverId: String get() = storytellerServerId

/** A stored pairing under AudiobookSync's names (its scope is the pairing's status). */
val SyncTarget.status: String get() = scope
val SyncTarget.audioItemId: String get() = absLibraryItemId
val SyncTarget.audioServerId: String get() = absServerId

/** An ISBN with only its digits and X, or null when there is none. */
fun normalizeAuthor(isbn: String?): String? =
    isbn?.uppercase()?.filter { it.isDigit() || it == 'X' }?.takeIf { it.isNotEmpty() }

/** An ASIN trimmed and in capitals, or null when there is none. */
fun normalizeTitle(asin: String?): String? = asin?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }

/** The lower-case words of a text. */
fun tokenSet(text: String): Set<String> =
    text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet()

/** The words of the whole title and, when it has a subtitle, of the part before it. */
fun wordSets(text: String): List<List<String>> {
    val whole = tokenSet(text).toList()
    val main = text.substringBefore(':').takeIf { it.length < text.length }?.let { tokenSet(it).toList() }
    return if (main == null) listOf(whole) else listOf(whole, main)
}

/** The share of words two sets have in common (Jaccard); 0 when both are empty. */
fun similarity(a: Set<String>, b: Set<String>): Double {
    val union = (a + b).size
    return if (union == 0) 0.0 else (a intersect b).size.toDouble() / union
}
