package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.KeyedItem as Item

/**
 * Collector for the key owner's list flows. Mode 0 fetches the values of keys that are not
 * known yet; any other mode forwards the list downstream unless it contains the current filter.
 */
class MissingKeyResolver(
    val session: KeyOwner,
    val mode: Int,
) : FlowCollector<List<*>> {

    suspend fun resolveMissingKeys(missing: List<MissingKey>) {
        for (entry in missing) {
            // Keys already present are skipped, so a duplicate or known id is fetched only once.
            if (entry.id in session.keys) continue
            // A null server state leaves the key missing, so a later list can try it again.
            val serverState = session.repository.fetchServerState(entry.id) ?: continue
            session.keys[entry.id] = serverState
            // Publishes a copy of the map after each key, so observers see partial progress.
            session.state.value = session.keys.toMap()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<*>) {
        when (mode) {
            0 -> resolveMissingKeys(value as List<MissingKey>)
            else -> {
                val items = value as List<Item>
                val filter = session.filter.value
                if (filter != null && items.isNotEmpty()) {
                    // Only lists that lack the current filter id are forwarded; with no filter or
                    // an empty list nothing is emitted.
                    if (items.none { it.id == filter }) {
                        session.downstream.emit(items.toList())
                    }
                }
            }
        }
    }
}
