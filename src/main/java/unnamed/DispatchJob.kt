package unnamed

import androidx.compose.material3.DrawerState as StateOwner
import androidx.compose.material3.DrawerValue as DispatchState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DispatchJob(private val index: Int, private val owner: StateOwner) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** LaunchLambda's construction: the drawer, the completion (unused: launch gives one) and the index. */
    constructor(owner: StateOwner, completion: Continuation<*>?, index: Int) : this(index, owner)

    /** As launch starts it: runs [invoke] in the launched coroutine. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = runSuspending(continuation) { invoke() }

    suspend fun invoke() {
        when (index) {
            // Only index 6 opens the target; every other index falls through to process().
            6 -> owner.openState(DispatchState.Open, owner.openTarget)
            else -> owner.process()
        }
    }
}
