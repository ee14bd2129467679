package unnamed

/**
 * Stand-in for the store that ResultWithRetry reads (a DataStore internal): an attempt that may
 * throw, the counter whose current version tags a result, and a plain load (no file holds their
 * bodies).
 */
interface GaStore {
    /**
     * Suspends; an exception from the attempt propagates to the caller.
     */
    suspend fun attempt(flag: Boolean): Any?

    fun retryCounter(): VersionCounter

    suspend fun load(): Any?
}
