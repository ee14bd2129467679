package unnamed

/** Kotlin's collectionSizeOrDefault under the name ChapterWeightsLoader calls it by (to pre-size a list). */
object Lists {
    /** Kotlin's listOf, under the name LambdaDispatcher calls it by. */
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = listOf(*items)

    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = CollectionUtils.sizeOrDefault(iterable, default)
}
