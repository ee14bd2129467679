package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The owner of MissingKeyResolver's keys, in no file; written from it: the server state of each
 * known key id, published as a map on every change; the repository that fetches a missing key's
 * state; the current filter id; and the collector that gets the lists lacking that id.
 */
class KeyOwner(
    @JvmField val repository: ServerStateRepository,
    @JvmField val downstream: FlowCollector<List<Any?>>,
) {
    /**
     * LinkedHashMap keeps key ids in the order they were first stored.
     */
    @JvmField val keys: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Starts as an empty map until a change is published.
     */
    @JvmField val state: MutableStateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())
    /**
     * Null while no filter id is set.
     */
    @JvmField val filter: MutableStateFlow<String?> = MutableStateFlow(null)
}

/** Fetches a key's server state; null when the server has none (the key stays missing). */
fun interface ServerStateRepository {
    /**
     * Null leaves the key missing, so it can be asked for again.
     */
    suspend fun fetchServerState(id: String): Any?
}

/** A key that the owner may not know yet (mode 0's list). */
class MissingKey(@JvmField val id: String)

/** An entry of mode 1's lists, by id (the file names it Item, a name other files give other classes). */
class KeyedItem(@JvmField val id: String)
