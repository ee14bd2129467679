package unnamed

/**
 * Hands collection straight to the source and adds no delay of its own.
 */
class DelayedCollector(private val source: Collectable) {
    suspend fun collect() {
        source.collect()
    }
}
