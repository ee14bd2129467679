package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The collecting step of CompositionLocals.syncFromSources: reads every source's position at once
 * and gives each source paired with what it reported. Its body is the first commit's
 * EpubPositionSyncCoroutine case 1 (every pull started, then awaited in order), run in the
 * caller's scope.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ResultCollector(sources: List<*>, completion: Any?): suspend CoroutineScope.() -> List<SourceResult> = {
  suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
    EpubPositionSyncCoroutine(sources, frame).invoke(this, frame)
  } as List<SourceResult>
}

/** A source paired with the position it reported (first, second). */
typealias SourceResult = ValuePair
