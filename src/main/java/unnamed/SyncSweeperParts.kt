package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel

// Stand-ins written from SyncSweeper's calls: the state its frame loop (a copy of compose-runtime's
// Recomposer.runRecomposeAndApplyChanges) reads, under the copy's own names.

/** A composition that the frame loop tracks: it is completed once applied, abandoned on failure. */
interface TrackedComposition {
    fun abandon()
    fun complete()
}

/** A reference to moved content, the key of LockState.availableStates. */
class ContentReference

/** A frame signal's message; kind 11 is the one sent when a frame has been swept. */
class XState(@JvmField val kind: Int)

/** The channel that a frame signal offers its messages on; the latest one is kept. */
class SignalChannel {
    /**
     * CONFLATED keeps only the newest message, so trySend never fails for lack of room. It fails
     * only on a closed channel.
     */
    @JvmField val messages = Channel<XState>(Channel.CONFLATED)

    fun offer(message: XState): Boolean = messages.trySend(message).isSuccess
}

/** What the frame loop signals after each frame: a count of pending requests and a channel. */
class FrameSignal {
    @JvmField val pendingCount = AtomicInteger()
    @JvmField val channel = SignalChannel()
}

/** The two queues of content extractions that wait to be inserted. */
class InsertQueues {
    @JvmField val primary = ArrayList<Any?>()
    @JvmField val secondary = ArrayList<Any?>()
}

/** The state of SyncSweeper's loop; every member is read or written under stateLock. */
class LockState {
    /**
     * hasWork and recordFailure do not take this lock themselves, so their callers must hold it.
     */
    @JvmField val stateLock = Any()
    /** The suspended loop, resumed when work arrives. */
    @JvmField var waiter: CancellableContinuation<Unit>? = null
    /** Compositions that asked for a frame. */
    @JvmField val invalidated = ArrayList<TrackedComposition>()
    @JvmField val pendingInserts = ArrayList<Any?>()
    @JvmField val removedContent = ArrayList<Any?>()
    @JvmField val awaitingInsert = InsertQueues()
    @JvmField val nestedStates = HashMap<Any?, Any?>()
    @JvmField val availableStates = HashMap<ContentReference, ContentState?>()
    @JvmField val frameSignal = FrameSignal()
    @JvmField val failures = ArrayList<TrackedComposition>()

    fun hasWork(): Boolean = invalidated.isNotEmpty() || pendingInserts.isNotEmpty()

    /** Whether a frame has work to do. */
    fun recordChanges(): Boolean = synchronized(stateLock) { hasWork() }

    fun recordFailure(composition: TrackedComposition) {
        failures += composition
    }
}

/** A list of values with its backing array open to readers, as androidx.collection's ObjectList. */
class ValueList(capacity: Int) {
    @JvmField var content: Array<Any?> = arrayOfNulls(capacity)
    var size = 0
        private set

    fun add(value: Any?) {
        // Capacity grows to at least 4, then doubles: 0, 4, 8, 16.
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = value
    }
}

object ValueLists {
    /**
     * This one instance is shared, so adding to it changes it for every holder.
     */
    @JvmField val EMPTY = ValueList(0)
}

object ContentLists {
    /** A copy of the list's values. */
    fun toValueList(values: List<Any?>): ValueList {
        val copy = ValueList(values.size)
        values.forEach { copy.add(it) }
        return copy
    }
}

/** The occupied slots of a SlotSet, read as a Set (compose-runtime's ScatterSetWrapper). */
class SetView(private val set: SlotSet) : AbstractSet<Any?>() {
    private fun values(): List<Any?> {
        // Each metadata Long holds 8 control bytes, and a byte below 128 marks an occupied slot.
        // The slot count is (Longs − 1) × 8 − 1, so 3 Longs give 15 slots.
        val capacity = (set.metadata.size - 1) * 8 - 1
        return (0 until capacity)
            .filter { ((set.metadata[it shr 3] ushr ((it and 7) shl 3)) and 0xffL) < 128L }
            .map { set.elements[it] }
    }

    /**
     * Every call to size or iterator rescans all slots.
     */
    override val size: Int get() = values().size

    override fun iterator(): Iterator<Any?> = values().iterator()
}

/**
 * The frame body of SyncSweeper's loop: the compositions that asked for a frame are composed,
 * applied and completed, and the pending inserts are taken; on a failure every working set is
 * cleared through SyncSweeper.clearAll.
 */
class SnapshotJob(
    private val owner: LockState,
    private val modified: SlotSet,
    private val composed: SlotSet,
    private val toRecompose: MutableList<Any?>,
    private val toInsert: MutableList<Any?>,
    private val toLateApply: SlotSet,
    private val toApply: MutableList<Any?>,
    private val toComplete: SlotSet,
    private val modifiedKeys: Set<Any?>,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        try {
            // Invalidations are moved out under the lock. Compositions that ask for a frame after
            // this point wait for the next frame.
            synchronized(owner.stateLock) {
                toRecompose.addAll(owner.invalidated)
                owner.invalidated.clear()
            }
            SyncSweeper.drainPending(toInsert, owner)
            for (composition in toRecompose) {
                // A null entry throws here, and the catch below then clears every working set.
                composed.add(composition!!)
                toApply.add(composition)
            }
            toRecompose.clear()
            for (composition in toApply) toComplete.add(composition!!)
            toApply.clear()
            // toComplete is a set, so each composition completes once even if it was queued twice.
            // A non-TrackedComposition entry throws ClassCastException.
            SetView(toComplete).forEach { (it as TrackedComposition).complete() }
            toComplete.clear()
            composed.clear()
            modified.clear()
            toInsert.clear()
        } catch (e: Throwable) {
            // Every working set is emptied before rethrowing, so the next frame starts from a
            // clean state.
            SyncSweeper.clearAll(owner, toRecompose, toInsert, toApply, toLateApply, toComplete, modified, composed)
            throw e
        }
    }
}
