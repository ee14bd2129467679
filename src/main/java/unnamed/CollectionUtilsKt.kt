package unnamed

/** kotlin.collections' steps under the file-class name ChapterWeightsLoader calls them by. */
object CollectionUtilsKt {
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
}
