package unnamed

/** Kotlin's Pair under its renamed class (a subdirectory name and a file name, in FileCache). */
data class os6(@JvmField val first: Any?, @JvmField val second: Any?)
