/*
 * Keeps the pairs from IterableHelpers.Z0 whose o list holds at least one item accepted by
 * filter.matcher, then emits their n values in order, cast to ListEntry for variant 0 and to
 * GroupEntry for any other variant.
 */
package unnamed

import java.util.ArrayList
import unnamed.CollectionEntity as GroupEntry
import unnamed.ItemFilter as FilteringViewModel
import unnamed.SeriesEntity as ListEntry
import unnamed.ValueHolder as FilterKey

suspend fun filteredEmitLambda(
    variant: Int,
    collector: pd2<Any?>,
    lists: Array<List<*>>,
    items: List<*>,
    filter: FilteringViewModel,
) {
    val combined = IterableHelpers.Z0(items, px.v0(lists))
    val matched = ArrayList<GenericPair>()
    for (element in combined) {
        val entry = element as GenericPair
        val related = entry.o as List<*>?
        if (related != null && related.isEmpty()) {
            continue
        }
        for (item in related!!) {
            if (filter.matcher.matches(item as FilterKey)) {
                // The break adds each pair at most once, even when several of its items match.
                matched.add(entry)
                break
            }
        }
    }
    val firsts = ArrayList<Any?>(IterableSizes.W(matched, 10))
    for (pair in matched) {
        firsts.add(
            when (variant) {
                0 -> pair.n as ListEntry
                else -> pair.n as GroupEntry
            }
        )
    }
    collector.emit(firsts)
}
