package unnamed

/**
 * Kotlin's empty list (kotlin.collections.EmptyList, internal to Kotlin) under the name that
 * PageStateHolder and ComposeHelpers give it: the object is the empty list (Java reads it as
 * `EmptyLists.INSTANCE`), handing every List member on to Kotlin's own.
 */
object EmptyLists : List<Nothing> by emptyList() {
    /** The same empty list, as DispatchFunction3 reads it from Java (`EmptyLists.EMPTY`). */
    @JvmField
    val EMPTY: List<Nothing> = emptyList()

    /** The same empty list, for Kotlin callers. */
    val INSTANCE: List<Nothing>
        get() = this

    /**
     * Equal to any empty list, as List's contract requires; 1 is the hash code every empty list
     * has.
     */
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
