package unnamed

/** kotlin.collections' mapCapacity (a hash map's initial capacity for that many entries) under the name ChapterWeightsLoader calls it by. */
object BookKeyUtil {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        // Example: 12 entries give 12 / 0.75 + 1 = 17, so 12 entries fit under the 0.75 load
        // factor without a resize.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
