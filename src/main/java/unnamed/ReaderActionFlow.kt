package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The reader's actions as a flow (FlowContinuation is the frame of its handle): handle hands one
 * action on to the collectors of [actions], waiting while they are busy.
 */
class ReaderActionFlow {
    private val flow = MutableSharedFlow<Any?>()

    val actions: SharedFlow<Any?> = flow

    suspend fun handle(action: Any?) {
        flow.emit(action)
    }
}
