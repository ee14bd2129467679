/*
 * t0 returns null for an out-of-range index instead of throwing. O0 keeps the first n elements and
 * throws on a negative n. Z0 pairs elements by position and stops at the end of the shorter input.
 */
package unnamed

/**
 * A renamed standard-library helper (kotlin.collections); `t0` is `List.getOrNull(index)`, `O0`
 * `Iterable.take(n)`, `Z0` `Iterable.zip(other)` (into the obfuscated Pair, GenericPair).
 */
object IterableHelpers {
    @JvmStatic
    fun t0(list: List<*>, index: Int): Any? = list.getOrNull(index)

    @JvmStatic
    fun O0(iterable: Iterable<*>, n: Int): List<Any?> = iterable.take(n)

    @JvmStatic
    fun Z0(iterable: Iterable<*>, other: Iterable<*>): List<GenericPair> = iterable.zip(other) { a, b -> GenericPair(a, b) }
}
