package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two collectors that SuspendTask's label 4 launches (undispatched) into its scope, in no
 * file; written from that call (`FlowCollectionCoroutine(renderable, target, null, 1 or 2)`): each
 * runs the target's collection of its kind into the Renderable scope.
 */
class FlowCollectionCoroutine(
    @JvmField val renderable: Renderable,
    @JvmField val target: FlowTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used; kind alone picks which of the target's two collections runs.
        target.collect(kind, renderable)
    }
}
