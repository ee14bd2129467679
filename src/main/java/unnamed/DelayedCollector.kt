/*
 * Collects the whole source flow, discarding its values, until it completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class DelayedCollector(private val source: Flow<*>) {
    suspend fun collect() {
        source.collect()
    }
}
