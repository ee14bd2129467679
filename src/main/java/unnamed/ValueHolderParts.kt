package unnamed

import android.net.Uri

/**
 * The interfaces that ValueHolder2 implements and the small parts its other kinds read, written
 * from ValueHolder2's calls (no other file names them). Each is the role the kind plays in its
 * library; only what ValueHolder2 calls is here.
 */

/** Annotations of a composition group (Compose tooling), kind 0 default. */
interface AnnotationSource {
    fun getAnnotations(integer: Int?): List<*>

    fun isEmpty(): Boolean
}

/* GroupReader, the reader of composition groups, is GroupReader.java (it reads compose-runtime's internal slot table). */

object GroupAnnotations {
    /** The annotations of [reader]'s group at [parent], whose key is [key]. */
    @JvmStatic
    fun forGroup(reader: GroupReader, integer: Int?, parent: Int, key: Any?): List<*> =
        if (key == null) emptyList<Any?>() else listOf(key)
}

/** Loads images for media3 (its `BitmapLoader`), each result mapped by [ResultMapping]. */
interface ResourceLoader {
    fun loadImage(uri: Uri): LoadResult

    /**
     * Nullable, unlike the other two loads, so callers must handle a null result.
     */
    fun loadFromSource(source: SourceRequest): LoadResult?

    fun loadFromBytes(bs: ByteArray): LoadResult
}

/** What an image is loaded from, when not a uri or bytes (media3's media metadata). */
interface SourceRequest

/**
 * The mapper alone decides what comes back.
 */
object ResultMapping {
    @JvmStatic
    fun map(result: LoadResult, mapper: ResultMapper): LoadResult = mapper.invoke(result)
}

/** ValueHolder2's merged mapping of kind 25: hands a load result on as it is (no caller shows a map). */
class ResultMapper(private val kind: Int, private val owner: Any?) : (LoadResult) -> LoadResult {
    /**
     * Returns the same result object, so the mapping never replaces the result.
     */
    override fun invoke(result: LoadResult): LoadResult = result
}

/** Word boundaries of a text that skip white space (Compose text's word iterator). */
interface BoundaryFinder {
    fun nextNonSpaceFrom(i: Int): Int

    fun prevNonSpaceFrom(i: Int): Int

    fun skipWhitespaceBackward(i: Int): Int

    fun skipWhitespaceForward(i: Int): Int
}

/** The (initially empty) map of kinds without a role of their own. */
class EntryStore : LinkedHashMap<Any?, Any?>()

/** A 3 by 3 transform matrix's nine values, kind 7. */
interface TransformMatrix {
    /**
     * Expected to hold nine floats, as a 3 by 3 matrix needs.
     */
    val values: FloatArray
}

interface TransformSource

/** Something with a name to show, kind 5. */
interface NamedElement {
    /**
     * Null when the element has no name to show.
     */
    fun displayName(): String?
}

interface PrimarySpec

interface SecondarySpec

/** What kind 1 builds its key from. */
interface KeySpec {
    /**
     * create hands on whatever this returns, so each call may give a new key.
     */
    fun newKey(): Any?
}

/** The key that [spec] describes. */
fun KeyFactory.Companion.create(spec: KeySpec): Any? = spec.newKey()

/** The signatures of a class's methods with their type qualifiers (kotlin-reflect's predefined enhancements), kind 11. */
class SignatureRegistry {
    // Keyed by signature text, in insertion order; putting a signature again replaces its earlier
    // entry.
    val entries = LinkedHashMap<String, SignatureInfo>()
}

/** The qualifiers of one type in a signature. */
class QualifierSet

class SignatureInfo(val result: QualifierSet, val params: List<QualifierSet>, val flags: Int)

/** Collects one method's parameters and result, each a type name with its qualifiers. */
class SignatureBuilder(val owner: ValueHolder2, val name: String, returnName: String) {
    /**
     * Filled in parameter order, each pair a type name and its qualifiers.
     */
    val params = ArrayList<Pair<Any?, Any?>>()
    /**
     * Holds the return type name with empty qualifiers until set.
     */
    var result: Pair<Any?, Any?> = Pair(returnName, QualifierSet())
    var flags = 0
}

object ListOps {
    /**
     * A new list of first's items then second's; neither input is changed.
     */
    @JvmStatic
    fun plus(first: List<*>, second: List<*>): List<*> = first + second

    /**
     * Null for any index outside 0 until size, negatives included.
     */
    @JvmStatic
    fun getOrNull(list: List<*>, index: Int): Any? = list.getOrNull(index)

    /**
     * A null prefix or postfix counts as empty text, e.g. [1, 2] with ", ", "(" and ")" gives "(1,
     * 2)".
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

/**
 * A null item becomes the text "null", not empty text.
 */
object TextLambdas {
    /** Each item as its own text. */
    @JvmField
    val PASS_THROUGH: (Any?) -> CharSequence = { it.toString() }
}

/**
 * The suffix comes first in the parameters, e.g. surround(';', "L", "java/lang/String") gives
 * "Ljava/lang/String;".
 */
object SignatureText {
    /** [text] between [prefix] and [suffix]: a class name as a JVM descriptor. */
    @JvmStatic
    fun surround(suffix: Char, prefix: String, text: String): String = prefix + text + suffix
}
