package unnamed

/** kotlin.collections' steps under the file-class name ChapterWeightsLoader calls them by. */
object CollectionUtilsKt {
    /** Kotlin's plus of two lists. */
    @JvmStatic
    fun plus(first: ArrayList<*>, second: ArrayList<*>): List<Any?> = first + second

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    /** Keeps the first appearance of each element, in order (a LinkedHashSet). */
    @JvmStatic
    fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()

    @JvmStatic
    fun <T, R> zip(first: Iterable<T>, second: Iterable<R>): List<Pair<T, R>> = first.zip(second)

    @JvmStatic
    fun <T : Comparable<T>> sorted(iterable: Iterable<T>): List<T> = iterable.sorted()

    @JvmStatic
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

    /** zip for the reflection copies (Java sees it as zip(List, List)): pairs as [TypePairEntry]s. */
    @JvmStatic
    @JvmName("zip")
    fun zipEntries(first: List<*>, second: List<*>): ArrayList<TypePairEntry> =
        first.zip(second) { a, b -> TypePairEntry(a, b) }.toCollection(ArrayList())

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    /** withIndex: each element with its index. */
    @JvmStatic
    fun withIndex(list: List<*>): ListCallback = ListCallback(list)

    /**
     * joinToString(separator, prefix, postfix, transform) in the compiled default-argument form:
     * a null prefix or postfix is empty; mask says which were left to their defaults.
     */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = iterable.joinToString((if ((mask and 1) != 0) null else separator) ?: ", ", prefix ?: "", postfix ?: "", transform = transform?.let { t -> { t.invoke(it) } })
}
