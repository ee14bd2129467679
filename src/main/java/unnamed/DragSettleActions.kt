package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

/** The holder of the running settle job in DragStateCollector (Kotlin's Ref.ObjectRef). */
typealias ObjectRefHolder = Ref.ObjectRef<Any?>

/**
 * The settle job that DragStateCollector launches for each new value (the anchored drag's
 * restartable block): runs the drag action with the value, then cancels the collector's scope with
 * the finished signal, material3's for kind 0 and foundation's otherwise, as DragSettleAction.kt's
 * two functions do.
 */
class DragSettleAction(
    private val action: Function2<Any?, Any?, Any?>,
    private val value: Any?,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // dragScope is not used. The action runs first, so the cancel comes only after it returns.
    override suspend fun invoke(dragScope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (action as suspend (Any?) -> Unit)(value)
        // If the action throws, this line is never reached and the scope is not cancelled with the
        // finished signal.
        scope.cancel(if (kind == 0) AnchoredDragSignals.material() else AnchoredDragSignals.foundation())
    }
}
