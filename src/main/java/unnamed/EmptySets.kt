package unnamed

/**
 * Kotlin's empty set (kotlin.collections.EmptySet, internal to Kotlin) under the name that
 * PageStateHolder gives it.
 */
object EmptySets {
    /**
     * JvmField makes this a static field, so Java reads EmptySets.INSTANCE directly.
     */
    @JvmField
    val INSTANCE: Set<Nothing> = emptySet()
}
