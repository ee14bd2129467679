package unnamed

/** Kotlin's Pair under its renamed class (a subdirectory name and a file name, in FileCache). */
data class KotlinPair(@JvmField val first: Any?, @JvmField val second: Any?)
