package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The collecting step of CompositionLocals.syncFromSources: reads every source's position at once
 * and gives each source paired with what it reported (its body is in no file; written from that
 * caller, which reads first as the source and second as its position).
 */
@Suppress("UNUSED_PARAMETER")
fun ResultCollector(sources: List<*>, completion: Any?): suspend CoroutineScope.() -> List<SourceResult> = {
  sources.map { source -> async { SourceResult(source, (source as SyncSource).pull()) } }.awaitAll()
}

/** A source paired with the position it reported. */
typealias SourceResult = Pair<Any?, Any?>
