package unnamed

/** Stand-in for the version counter of a GaStore (DataStore's coordinator version); no file holds its body. */
interface VersionCounter {
    /**
     * Suspends, so only a coroutine or another suspend function can call it.
     */
    suspend fun current(): Int
}
