/*
 * Writes a locator JSON under a key into one store-and-cache pair, then refreshes the repository.
 * Variant 0 picks the primary pair and any other value picks the secondary pair.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReadingStateUpdater(
    private val repository: PageRepository,
    private val key: String,
    private val locatorJson: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = repository.database

        if (variant == 0) {
            database.primaryStore.put(key, locatorJson)
            database.primaryCache.put(key, locatorJson)
        } else {
            database.secondaryStore.put(key, locatorJson)
            database.secondaryCache.put(key, locatorJson)
        }

        // The refresh runs only after both writes have returned.
        repository.refresh()
    }
}
