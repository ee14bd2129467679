package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

/**
 * The node whose drag events StoreEventCollector's loop reads (it calls the node `Store` and the
 * events StartEvent, UpdateEvent, StopEvent and CancelEvent, names that other waiting files give
 * other classes). Compose foundation's drag gesture node keeps this state and these steps
 * internal to the library, so they are written here from the loop's calls. [source] is the
 * channel that the pointer input sends the events to; a session starts at a [DragStarted], hands
 * each [DragDelta] to the callback that [runSession] gives, and ends at a [DragStopped]
 * ([applyEvent]) or [DragCancelled] ([flushPending]).
 */
abstract class DragEventStore {
    /**
     * Null until the pointer input sets a channel; until then the loop has nothing to read.
     */
    var source: DragEventSource? = null

    abstract fun startSession(event: DragStarted)

    abstract suspend fun runSession(block: suspend ((DragDelta) -> Unit) -> Unit)

    abstract fun applyEvent(event: DragStopped)

    abstract fun flushPending()
}

/** The events of a drag, as Compose foundation's DragEvent has them. */
abstract class DragEvent

class DragStarted(val startPoint: Offset) : DragEvent()

class DragDelta(val delta: Offset) : DragEvent()

class DragStopped(val velocity: Velocity) : DragEvent()

/**
 * A single object, so every cancel is the same instance.
 */
object DragCancelled : DragEvent()

/** The channel of drag events that the store's loop reads one at a time. */
class DragEventSource(val channel: Channel<DragEvent> = Channel(Channel.UNLIMITED)) {
    /**
     * Suspends until an event arrives; the unlimited channel never makes the sender wait.
     */
    suspend fun read(): DragEvent = channel.receive()
}
