package unnamed

/**
 * Kotlin's Pair under the obfuscated name that the decompiled files build (`new m65(a, b)`) and read
 * (`n` the first value, `o` the second); kotlin.Pair is final, so this is its own class.
 */
class m65(@JvmField val n: Any?, @JvmField val o: Any?)
