package unnamed

/**
 * Kotlin's empty list (kotlin.collections.EmptyList, internal to Kotlin) under the name that
 * PageStateHolder gives it.
 */
object EmptyLists {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
