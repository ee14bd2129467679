/*
 * Keeps at most one settle coroutine alive per emitted value. On each emit it cancels the job
 * stored in stateRef and waits for it to end, then launches a new DragSettleAction in scope and
 * stores the new job back in stateRef. index selects the cancellation cause and the mode, 0 or 1,
 * passed to DragSettleAction.
 */
package unnamed

import kotlinx.coroutines.Job as RunningJob
import unnamed.ObjectRefHolder as MutableRef
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import unnamed.AnchoredDragSignals.material as AnchoredDragFinishedSignal

class DragStateCollector(
    private val stateRef: MutableRef,
    private val scope: CoroutineScope,
    private val action: Function2<Any?, Any?, Any?>,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val job = stateRef.element as RunningJob?
                if (job != null) {
                    job.cancel(AnchoredDragFinishedSignal())
                    // Joining before the relaunch keeps the cancelled action and the new one from
                    // overlapping.
                    job.join()
                }
                // UNDISPATCHED runs the action on the current thread until its first suspension,
                // before emit returns.
                stateRef.element = CoroutineBuilders.launch(
                    scope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    DragSettleAction(action, value, scope, null, 0),
                    1
                )
            }
            else -> {
                val job = stateRef.element as RunningJob?
                if (job != null) {
                    job.cancel(AnchoredDragSignals.foundation())
                    job.join()
                }
                stateRef.element = CoroutineBuilders.launch(
                    scope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    DragSettleAction(action, value, scope, null, 1),
                    1
                )
            }
        }
    }
}
