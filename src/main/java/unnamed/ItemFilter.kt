package unnamed

/*
 * The library lists' filter, in no file: written from FilteredListContinuation, which keeps only
 * the books that its matcher accepts when the filter is on.
 */

/** A filter of library books by its matcher. */
class ItemFilter(@JvmField val matcher: ItemMatcher)

/** Whether a library book passes the filter. */
fun interface ItemMatcher {
    /**
     * True keeps the book in the filtered list; false drops it while the filter is on.
     */
    fun matches(item: ValueHolder): Boolean
}
