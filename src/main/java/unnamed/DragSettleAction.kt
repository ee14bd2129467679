/*
 * Settles an anchored drag: each helper applies the target value through the action, then cancels
 * the drag scope with a finished signal.
 */
package unnamed

import unnamed.AnchoredDragSignals.material as AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

private suspend fun dragSettleMaterial(action: suspend (Float) -> Unit, target: Float, dragScope: CoroutineScope) {
    action(target)
    // Cancellation comes only after the action returns, so the target value is applied before the
    // scope ends.
    dragScope.cancel(AnchoredDragFinishedSignal())
}

private suspend fun dragSettleGestures(action: suspend (Float) -> Unit, target: Float, dragScope: CoroutineScope) {
    action(target)
    dragScope.cancel(AnchoredDragSignals.foundation())
}
