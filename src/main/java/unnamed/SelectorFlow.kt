/*
 * Wraps a FlowCollector and reshapes each emitted value according to label before passing it
 * upstream, with name as the lookup key or tag. The labels select titled-item texts, a preference
 * order list, sync counts, or a selection set from a map.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SourceSyncResult as SyncResult
import unnamed.SourceSyncSummary as SyncSummary
import unnamed.TitledItem as TextItem

// label chooses how the incoming value is mapped before it is forwarded
class SelectorFlow(val upstream: FlowCollector<Any>, val name: String, val label: Int) :
    FlowCollector<Any> {


    override suspend fun emit(value: Any) {
        when (label) {
            // take(4) runs before blanks are dropped, so the items x, blank, y, z, w give [x, y,
            // z].
            0 -> return upstream.emit(
                Pair(
                    name,
                    (value as List<TextItem>).take(4).map { item -> item.text }.filterNot { it.isNullOrBlank() }.map { it!! })
            )

            1 -> {
                // A stored value with the lines a, empty, b yields [a, b], and a missing key
                // yields an empty list.
                return upstream.emit(
                    ((value as Preferences)[stringPreferencesKey("order_$name")])?.split('\n')
                        ?.filter { it != "" }
                        ?: emptyList<String>()
                )
            }

            2 -> {
                val result = value as SyncResult
                // With 5 changes of which 2 are merged, the summary gets 2 merged and 3 others.
                val mergedCount = result.changes.count { change -> change.isMerged() }
                return upstream.emit(
                    Pair(
                        name, SyncSummary(
                            result.added.size,
                            result.updated.size,
                            mergedCount,
                            result.changes.size - mergedCount
                        )
                    )
                )
            }

            else -> return upstream.emit(
                (value as Map<*, *>)[name].let { group ->
                    if (group == null) emptySet<Any?>() else (group as SelectionGroup).selected
                }
            )
        }
    }

    /**
     * The BookRequestHandler argument is not kept, and this form always uses label 1.
     */
    constructor(upstream: FlowCollector<Any>, value: BookRequestHandler, name: String) : this(
        upstream,
        name,
        1
    )
}
