package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

/**
 * The node whose drag events StoreEventCollector's loop reads (it calls it `Store`): Compose
 * foundation's drag gesture node keeps this state and these steps internal to the library, so
 * they are written here from the loop's calls. [source] is the channel the pointer input sends
 * the events to; a session starts at a [StartEvent], hands each [UpdateEvent] to the callback
 * that [runSession] gives, and ends at a [StopEvent] ([applyEvent]) or [CancelEvent]
 * ([flushPending]).
 */
abstract class DragEventStore {
    var source: DragEventSource? = null

    abstract fun startSession(event: StartEvent)

    abstract suspend fun runSession(block: suspend ((UpdateEvent) -> Unit) -> Unit)

    abstract fun applyEvent(event: StopEvent)

    abstract fun flushPending()
}

/** The events of a drag, as Compose foundation's DragEvent has them. */
abstract class DragEvent

class StartEvent(val startPoint: Offset) : DragEvent()

class UpdateEvent(val delta: Offset) : DragEvent()

class StopEvent(val velocity: Velocity) : DragEvent()

object CancelEvent : DragEvent()

/** The channel of drag events that the store's loop reads one at a time. */
class DragEventSource(val channel: Channel<DragEvent> = Channel(Channel.UNLIMITED)) {
    suspend fun read(): DragEvent = channel.receive()
}
