package unnamed

import java.util.Collections

/**
 * The (server, item) keys open in a reader right now (ProviderFactory index 30): the reader
 * acquires and releases them, and BookmarkSync's sweep leaves those items to the reader. Written
 * from BookmarkSync and ReaderHost.
 */
class KeyFactory {
    /**
     * The synchronized set keeps reader and sweep calls from different threads consistent;
     * LinkedHashSet keeps the order of acquisition.
     */
    private val keys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** A copy, so a sweep reads the keys once. */
    val knownKeys: Set<String> get() = synchronized(keys) { keys.toSet() }

    fun acquire(serverId: String, itemId: String) {
        // A second acquire of the same pair adds nothing, so one release frees it.
        keys.add(keyOf(serverId, itemId))
    }

    fun release(serverId: String, itemId: String) {
        keys.remove(keyOf(serverId, itemId))
    }

    companion object {
        /**
         * Server s1 and item 42 give "s1/42"; an id holding '/' can give two pairs the same key.
         */
        @JvmStatic
        fun keyOf(serverId: String, itemId: String): String = "$serverId/$itemId"
    }
}
