package unnamed

/** Kotlin's collectionSizeOrDefault under the name ChapterWeightsLoader calls it by (to pre-size a list). */
object Lists {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
