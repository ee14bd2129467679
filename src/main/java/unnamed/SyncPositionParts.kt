package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipFile
import org.json.JSONArray

/*
 * SyncPositionLoader's types that no file holds, written from its calls. The loader is three merged
 * classes: kotlin-reflect's deserialization context (its components, type deserializer and member
 * reader, stand-ins of the shrunk model like NameTable/TypeTable/VersionTable), a lazy layout's
 * item animator (the measured items and their key maps) and the readaloud's cross-EPUB position
 * sync (the collaborators it is built with and the results it gives). Names that the build holds
 * for other things are joined by import alias in SyncPositionLoader (CrossSyncResult as SyncResult,
 * SyncPositionTarget as PositionTarget, CandidateProgress as ItemProgress, ProgressMatching as
 * Matching, ReadaloudProgressSource as ProgressSource, DeserializedTypes as TypeResolver,
 * ItemKeySet as KeySet).
 */

// --- kotlin-reflect's deserialization context ---

/** Stands in for kotlin-reflect's shrunk type model: a metadata format version (BinaryVersion). */
open class FormatVersion(@JvmField val major: Int, @JvmField val minor: Int)

/**
 * Stands in for kotlin-reflect's shrunk type model: a context's type deserializer, built with the
 * context, its parent's, the type parameters and the names that its messages use.
 */
class DeserializedTypes(
    @JvmField val context: SyncPositionLoader,
    @JvmField val parent: DeserializedTypes?,
    @JvmField val typeParameters: List<*>,
    @JvmField val debugName: String,
    @JvmField val containerPresentableName: String,
) {
    /**
     * Only one level of parent is shown. Debug name "A" with parent "B" prints "A. Child of B",
     * and B's own parent never appears.
     */
    override fun toString(): String = debugName + if (parent == null) "" else ". Child of ${parent.debugName}"
}

/** Stands in for kotlin-reflect's shrunk type model: a context's member deserializer. */
class MemberReader(@JvmField val context: SyncPositionLoader)

// --- a lazy layout's item animator ---

/** An item of a lazy layout's measure pass, as the item animator reads it. */
interface MeasuredItem {
    val key: Any?

    fun placeableCount(): Int

    fun parentDataAt(index: Int): Any?

    /** The placeable's offset, packed as an IntOffset. */
    fun offsetAt(index: Int): Long

    fun lane(): Int

    fun span(): Int

    fun mainAxisSize(): Int
}

/** A lazy layout's key-to-index map (LazyLayoutKeyIndexMap). */
fun interface KeyIndexMap {
    fun getIndex(key: Any?): Int
}

/**
 * Orders measured items by their index in a key map: kinds 0 and 1 ascending (items moving to or
 * from the end), 2 and 3 descending (to or from the start).
 */
class ItemOrderComparator(private val indexMap: KeyIndexMap, private val kind: Int) : Comparator<MeasuredItem> {
    override fun compare(a: MeasuredItem, b: MeasuredItem): Int {
        // compareTo is used rather than subtraction, so indices far apart cannot overflow. Its
        // result is never Int.MIN_VALUE, so negating it is exact.
        val order = indexMap.getIndex(a.key).compareTo(indexMap.getIndex(b.key))
        // Any kind of 2 or more reverses the order, not only 2 and 3.
        return if (kind >= 2) -order else order
    }
}

/** The modifier node that draws the items an item animator keeps while they disappear. */
class ItemAnimationNode(@JvmField val animator: SyncPositionLoader)

/** The cast of a key map's stored value to the item's animation info. */
object NodeChecks {
    /**
     * No check or cast is made. The value comes back as it went in, null included.
     */
    @JvmStatic
    fun requireNode(info: Any?): Any? = info
}

// --- the readaloud's cross-EPUB position sync ---

/** A readaloud match of the open item: the Storyteller side that it is linked to. */
class SyncMatch(@JvmField val ownerId: String, @JvmField val fileKey: String)

/** One of the items matched to the same Storyteller book: its book and its ebook. */
class SyncCandidate(@JvmField val bookId: String, @JvmField val ebookId: String)

/** A candidate's stored reading progress. */
class CandidatePosition(@JvmField val finished: Boolean, @JvmField val progression: Double, private val located: Boolean) {
    fun hasPosition(): Boolean = located
}

/** A candidate with its progress, as the sync picks between them. */
class CandidateProgress(
    @JvmField val item: SyncCandidate,
    @JvmField val hasPosition: Boolean,
    @JvmField val finished: Boolean,
    @JvmField val progression: Double,
)

/** The readaloud matches: the match of an item of the current server, and every item matched to the same book. */
interface MatchStore {
    suspend fun findMatch(serverId: String, itemId: String): SyncMatch?

    suspend fun matchesFor(ownerId: String, fileKey: String): List<SyncCandidate>
}

/** A library book as the sync reads it: the book and its file format. */
class LibraryBookRef(@JvmField val id: String)

class LibraryBookEntry(@JvmField val book: LibraryBookRef, @JvmField val format: String)

/** The current server, by id. */
class CurrentServer(@JvmField val id: String)

/** The library: a book by id and the current server. */
interface LibraryItems {
    suspend fun byId(bookId: String): LibraryBookEntry?

    suspend fun current(): CurrentServer?
}

/** Where a book's file is on this device. */
fun interface PathResolver {
    suspend fun resolve(bookId: String): String?
}

/** A downloaded book file, by owner and key. */
fun interface FileLocator {
    suspend fun locate(ownerId: String, fileKey: String): File?
}

/** A candidate's progress, if it has one. */
fun interface ReadaloudProgressSource {
    suspend fun progressFor(bookId: String, ebookId: String): CandidatePosition?
}

/** Queues the build of a cross-EPUB index for a match. */
fun interface IndexBuildQueue {
    fun enqueue(match: SyncMatch)
}

/** What a sync result carries along from the loader that made it. */
interface SyncEnvironment

/** Where a synced position opens: the book, its file, its format, the ebook and the progression. */
class SyncPositionTarget(
    @JvmField val bookId: String,
    @JvmField val path: String,
    @JvmField val format: String,
    @JvmField val ebookId: String,
    @JvmField val progression: Double,
)

/** A text anchor of a readaloud EPUB: "document#fragment". */
class EpubAnchor(@JvmField val target: String)

/** A spine document: its path in the archive and its text. */
class EpubDocument(@JvmField val href: String, @JvmField val content: String)

/** An EPUB as the sync reads it: its text anchors and its spine documents. */
class EpubStructure(@JvmField val anchors: List<EpubAnchor>, @JvmField val documents: List<EpubDocument>)

/** The archive an EpubReader reads (kind 16: an EPUB's zip file). */
class ZipEntrySource(@JvmField val kind: Int, @JvmField val zip: ZipFile)

/** Reads an EPUB's spine documents and the text anchors of its media overlays. */
object EpubReader {
    /**
     * This captures the src of each <text> element in single or double quotes. A quote inside the
     * value ends the capture.
     */
    private val textSrc = Regex("<text\\b[^>]*\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']")

    @JvmStatic
    fun readEntries(source: ZipEntrySource): EpubStructure? {
        val zip = source.zip
        // Without a spine there is no structure: the result is null, even if overlays exist.
        val spine = EpubSpineReader.readSpine(zip) ?: return null
        val documents = spine.mapNotNull { href ->
            val entry = zip.getEntry(href) ?: return@mapNotNull null
            // Every document is decoded as UTF-8, whatever encoding it declares.
            EpubDocument(href, zip.getInputStream(entry).use { it.readBytes().toString(Charsets.UTF_8) })
        }
        val anchors = ArrayList<EpubAnchor>()
        // Overlays are read in name order, so the anchor list comes out the same every time
        // whatever the zip's entry order.
        for (entry in zip.entries().asSequence().filter { it.name.endsWith(".smil", ignoreCase = true) }.sortedBy { it.name }) {
            val text = zip.getInputStream(entry).use { it.readBytes().toString(Charsets.UTF_8) }
            // This is the folder of the .smil file, empty at the archive root. For example,
            // OEBPS/smil/c1.smil gives OEBPS/smil, and ../text/c1.xhtml#p1 then resolves to
            // OEBPS/text/c1.xhtml#p1.
            val base = entry.name.substringBeforeLast('/', "")
            for (match in textSrc.findAll(text)) {
                anchors.add(EpubAnchor(Hrefs.normalize(match.groupValues[1], base)))
            }
        }
        return EpubStructure(anchors, documents)
    }

    @JvmStatic
    fun readFile(file: File): EpubStructure? = try {
        // use closes the zip even when reading throws.
        ZipFile(file).use { readEntries(ZipEntrySource(16, it)) }
    } catch (e: Exception) {
        // Any exception, from opening or from reading, gives null like a missing spine. The cause
        // is not kept.
        null
    }
}

/** Archive paths: a reference resolved against its document's folder, "." and ".." steps taken out. */
object Hrefs {
    @JvmStatic
    fun normalize(href: String, base: String): String {
        // Only the part before the first '#' is resolved. The fragment is appended unchanged.
        val hash = href.indexOf('#')
        val path = if (hash >= 0) href.substring(0, hash) else href
        val fragment = if (hash >= 0) href.substring(hash) else ""
        val parts = ArrayList<String>()
        // A leading '/' means the archive root and ignores the base, as an empty base does.
        val joined = if (path.startsWith("/") || base.isEmpty()) path.trimStart('/') else "$base/$path"
        for (part in joined.split('/')) {
            // Empty and "." steps vanish, so "a//./b" gives "a/b". A ".." above the root is
            // dropped, so "a/../../b" gives "b".
            when (part) {
                "", "." -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(part)
            }
        }
        return parts.joinToString("/") + fragment
    }
}

/** The place of an element in its document: its progression and the document's spine index. */
class ElementPosition(@JvmField val progression: Double, @JvmField val documentIndex: Int)

/** Where elements with given ids start in a document's text, as a share of its length. */
object ElementProgressions {
    @JvmStatic
    fun progressionsOfElementIds(content: String, ids: Set<String>): Map<String, Double> {
        val result = LinkedHashMap<String, Double>()
        // Empty text would divide by zero below, so it gives an empty map instead.
        if (content.isEmpty()) return result
        for (id in ids) {
            // The id is escaped, so regex characters in it match literally. Only the first
            // occurrence counts, and an id that is not found is left out of the map.
            val at = Regex("\\bid\\s*=\\s*[\"']" + Regex.escape(id) + "[\"']").find(content) ?: continue
            // This is the share of text before the match, always in [0, 1). An id at character 250
            // of 1000 gives 0.25.
            result[id] = at.range.first.toDouble() / content.length
        }
        return result
    }
}

/**
 * The per-chapter maps between two EPUBs' positions (a cross_epub_index row's blob: a JSON array
 * with one object per chapter, each mapping an anchor of one book to one of the other).
 */
class CrossIndex(@JvmField val chapters: List<Map<String, String>>) {
    companion object {
        @JvmStatic
        fun parse(blob: String): CrossIndex {
            // A malformed blob throws JSONException out of parse, and it is not caught here.
            val array = JSONArray(blob)
            val chapters = ArrayList<Map<String, String>>(array.length())
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val map = LinkedHashMap<String, String>()
                // The keys are stored in the order keys() yields them.
                for (key in obj.keys()) map[key] = obj.getString(key)
                chapters.add(map)
            }
            return CrossIndex(chapters)
        }
    }
}

/** Loads the cross-EPUB index of two files (by their checksums) from cross_epub_index. */
class CrossIndexLoader(private val dao: CrossIndexDao) {
    /**
     * The result is null when the DAO has no row. A blob that fails to parse throws rather than
     * giving null.
     */
    suspend fun load(absEpubChecksum: String, storytellerEpubChecksum: String): CrossIndex? =
        dao.get(absEpubChecksum, storytellerEpubChecksum)?.let { CrossIndex.parse(it.perChapterMapsBlob) }
}

/** A file's key in cross_epub_index: the SHA-256 of its bytes, in hex. */
object FileKeys {
    @JvmStatic
    fun of(file: File): String {
        // The file is hashed in 8192-byte chunks, so it is never held whole in memory.
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // This gives lower-case hex, two digits per byte, 64 characters in all. A Byte formats
        // unsigned under %x, so -1 gives "ff".
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

/** A readaloud EPUB's anchors with their places in the other book. */
class AnchorAlignment(
    @JvmField val anchors: List<EpubAnchor>,
    @JvmField val crossIndex: CrossIndex,
    @JvmField val positions: Map<String, ElementPosition>,
)

/** A book's spine documents by href, in spine order. */
class SpineIndex(@JvmField val hrefs: List<String>) {
    /**
     * The href is normalized with an empty base first, so "text/./c1.xhtml" finds "text/c1.xhtml".
     * The result is -1 when no entry matches, which includes an href that still carries a '#'
     * fragment.
     */
    fun indexOf(href: String): Int = hrefs.indexOf(Hrefs.normalize(href, ""))

    companion object {
        @JvmStatic
        fun fromDocuments(documents: List<EpubDocument>): SpineIndex = SpineIndex(documents.map { it.href })
    }
}

/** A document's text by its href in a read EPUB (kind 25). */
class DocumentLookup(@JvmField val kind: Int, @JvmField val structure: EpubStructure) : (String) -> String? {
    /**
     * This takes the first document whose href is exactly equal. Unlike SpineIndex.indexOf, it
     * does no normalization.
     */
    override fun invoke(href: String): String? = structure.documents.firstOrNull { it.href == href }?.content
}

/** The two books of a paired sync: each one's spine ids and documents, and the anchors between them. */
class SyncAlignment(
    @JvmField val primaryIds: List<String>,
    @JvmField val primaryDocuments: DocumentLookup,
    @JvmField val matchIds: List<String>,
    @JvmField val matchDocuments: DocumentLookup,
    @JvmField val alignment: AnchorAlignment,
)

/** Which sides of a paired sync could be opened. */
class SyncAvailability(@JvmField val primary: Boolean, @JvmField val secondary: Boolean)

/** A single-peer sync: where the partner opens and the anchors of the readaloud book. */
class CrossSyncResult(
    @JvmField val environment: SyncEnvironment,
    @JvmField val target: SyncPositionTarget,
    @JvmField val alignment: AnchorAlignment,
    @JvmField val bookId: String,
    @JvmField val ebookId: String,
    @JvmField val heldBy: String?,
    @JvmField val spine: SpineIndex,
)

/** A paired sync: both books' places and the alignment between them. */
class PairedSyncResult(
    @JvmField val availability: SyncAvailability,
    @JvmField val sync: SyncAlignment,
    @JvmField val environment: SyncEnvironment,
    @JvmField val primary: SyncPositionTarget?,
    @JvmField val secondary: SyncPositionTarget?,
)

/**
 * Picks, among the items matched to one book, the one whose progress leads (first: the furthest
 * one with a position) and its partner (second: the open item when it is not the leader, else
 * another matched item).
 */
object ProgressMatching {
    @JvmStatic
    fun pick(itemId: String, progresses: List<CandidateProgress>): Pair<SyncCandidate?, SyncCandidate?> {
        // Finished counts as 1.0. Candidates without a position never lead, and ties go to the
        // earliest in the list. The leader is null when no candidate has a position.
        val leader = progresses.filter { it.hasPosition }.maxByOrNull { if (it.finished) 1.0 else it.progression }?.item
        // The open item is recognized by either its ebook id or its book id.
        val open = progresses.firstOrNull { it.item.ebookId == itemId || it.item.bookId == itemId }?.item
        // Identity, not equality, separates the open item from the leader. If the open item leads,
        // the partner is the first other candidate, or null when there is none.
        val partner = if (open != null && open !== leader) open else progresses.firstOrNull { it.item !== leader }?.item
        return Pair(leader, partner)
    }
}
