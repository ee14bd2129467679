/*
 * Holds one shared iterator over ImmutableArrayList.EMPTY from index 0, made when the object
 * loads. It has no elements in either direction.
 */
package unnamed

/** Guava's ImmutableList statics under the name DefaultDemuxerFactory reads: EMPTY_ITR, the empty list's iterator. */
object ImmutableSequence {
    @JvmField
    val EMPTY_ITERATOR = IndexedIterator(ImmutableArrayList.EMPTY, 0)
}

/** Guava's ImmutableList.Itr: a read-only list iterator over a list, from an index. */
class IndexedIterator(list: List<*>, index: Int) : ListIterator<Any?> by list.listIterator(index)
