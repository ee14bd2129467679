package unnamed

/**
 * The types that AudiobookSync matches Storyteller books to Audiobookshelf audiobooks with,
 * written from its calls; its text steps are the first commit's TitleMatcher (AudiobookSync imports
 * them under its names). Exact: same ISBN or ASIN; fuzzy: a shared title word set with one author
 * token set containing the other; scored: title and author similarity both at least 0.85.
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

/**
 * Audiobookshelf items that share the Storyteller book's ISBN or ASIN.
 */
class ExactMatches(@JvmField val items: List<AudioRef>)

/**
 * Items found by title and author similarity, each with its confidence.
 */
class FuzzyMatches(@JvmField val items: List<ScoredMatch>)

/**
 * Neither an exact nor a fuzzy match was found.
 */
object NoMatch

/** The title and author of a library_items row under AudiobookSync's names. */
val SourceBook.titleText: String get() = title
val SourceBook.authorText: String get() = author

/** A readaloud link under AudiobookSync's names: the user-confirmed flag and both ends. */
val BookLink.confirmed: Boolean get() = userConfirmed
/**
 * The audio names are the Audiobookshelf end of the link.
 */
val BookLink.audioItemId: String get() = absLibraryItemId
val BookLink.audioServerId: String get() = absServerId
/**
 * Here itemId and serverId name the Storyteller book, while in LocalBook they name the
 * Audiobookshelf item.
 */
val BookLink.itemId: String get() = storytellerBookId
val BookLink.serverId: String get() = storytellerServerId

/** A stored pairing under AudiobookSync's names (its scope is the pairing's status). */
val SyncTarget.status: String get() = scope
val SyncTarget.audioItemId: String get() = absLibraryItemId
val SyncTarget.audioServerId: String get() = absServerId

/** The words of the title's variants (TitleMatcher.variantsOf), typed for AudiobookSync. */
@Suppress("UNCHECKED_CAST")
fun wordSets(text: String): Set<List<String>> = TitleMatcher.variantsOf(text) as Set<List<String>>

/** The words of an author (TitleMatcher.wordSet), typed for AudiobookSync. */
@Suppress("UNCHECKED_CAST")
fun tokenSet(text: String): Set<String> = TitleMatcher.wordSet(text) as Set<String>
