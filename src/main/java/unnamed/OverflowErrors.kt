package unnamed

/** kotlin.collections' throwIndexOverflow (an index past Int.MAX_VALUE) under the name ChapterWeightsLoader calls it by. */
object OverflowErrors {
    /**
     * JvmStatic lets Java callers reach it without going through INSTANCE.
     */
    @JvmStatic
    fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
