package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.DragCancelled as CancelEvent
import unnamed.DragDelta as UpdateEvent
import unnamed.DragEventStore as Store
import unnamed.DragStarted as StartEvent
import unnamed.DragStopped as StopEvent

/**
 * Event loop of the store. A [StartEvent] opens a session in which every [UpdateEvent] is
 * handed to the session callback until a [StopEvent] or [CancelEvent] arrives. A cancelled
 * session is finished like a [CancelEvent].
 */
fun Store.storeEventCollector(): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // A null source yields null, which is not a StartEvent, so the loop polls again until the
        // scope is cancelled.
        var event = source?.read()
        val start = event
        if (start !is StartEvent) continue
        startSession(start)
        try {
            // The callback reads further events into the same variable, so after it returns it
            // holds the StopEvent or CancelEvent that ended the session.
            runSession { onUpdate ->
                while (event !is StopEvent && event !is CancelEvent) {
                    (event as? UpdateEvent)?.let(onUpdate)
                    event = source?.read()
                }
            }
            when (val end = event) {
                is StopEvent -> applyEvent(end)
                is CancelEvent -> flushPending()
            }
        } catch (cancellation: CancellationException) {
            // Cancellation ends the session the same way as a CancelEvent, and is not rethrown
            // here.
            flushPending()
        }
    }
}
