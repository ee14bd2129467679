package unnamed

/**
 * Kotlin's Pair under the obfuscated name that the decompiled files build (`new GenericPair(a, b)`) and read
 * (`n` the first value, `o` the second); kotlin.Pair is final, so this is its own class.
 */
class GenericPair(@JvmField val n: Any?, @JvmField val o: Any?)
