package unnamed

/**
 * A renamed standard-library helper (kotlin.collections); `t0` is `List.getOrNull(index)`, `O0`
 * `Iterable.take(n)`.
 */
object ds0 {
    @JvmStatic
    fun t0(list: List<*>, index: Int): Any? = list.getOrNull(index)

    @JvmStatic
    fun O0(iterable: Iterable<*>, n: Int): List<Any?> = iterable.take(n)
}
