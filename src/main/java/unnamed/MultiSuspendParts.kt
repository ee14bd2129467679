package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.work.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Locator

/*
 * What MultiSuspendLambda's cases call and no file holds, written from its calls: a Room query
 * step (case 0), a small data store's update step (1 to 3), the reader's models (9 to 11, 27 to
 * 29), a lookup (12), list and state collectors (15, 17, 20), the search history (17, 18), a
 * controller's frame step (19), a gesture loop (21), WorkManager's network-constraint timeout
 * (22), a scroll (23), a pending result (24) and the PDF navigator's locator collector (26).
 */

// Case 0: a Room query step.

/** A DAO whose database a raw statement runs on. */
interface QueryDao {
    val database: RoomDatabase
}

/** Room's performSuspending under the name that MultiSuspendLambda case 0 gives it. */
object DatabaseCalls {
    /**
     * isReadOnly and inTransaction go straight to Room, which picks the connection and decides
     * whether a transaction wraps the block.
     */
    suspend fun performSuspending(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        androidx.room.util.performSuspending(database, isReadOnly, inTransaction, block)
}

/** Runs one SQL statement on the connection (kind 2: a statement without rows). */
class QueryBlock(val sql: String, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // execSQL returns no rows, so the block yields Unit for every kind; kind is not read here.
        connection.execSQL(sql)
        return Unit
    }
}

// Cases 1 to 3: a data store's update step (DataStore's own is internal to the library).

/** What the store holds: its data, a failed read, nothing yet, a final error, or a broken state. */
sealed class StoreState

class DataState(val value: Any?) : StoreState()

class ReadFailedState(val error: Throwable) : StoreState()

/**
 * StoreCache starts in this state until initialize replaces it.
 */
object UninitializedState : StoreState()

class FinalState(val error: Throwable) : StoreState()

object InvalidState : StoreState()

/** An update: the transform of the data, the state it was queued in, and the caller's context. */
class UpdateMessage(val transform: suspend (Any?) -> Any?, val lastState: StoreState?, val callerContext: CoroutineContext)

/** The store's current state. */
class StoreCache(var state: StoreState = UninitializedState) {
    fun currentState(): StoreState = state
}

/** Runs the store's writes one after the other in its scope. */
class StoreWriter(private val scope: CoroutineScope) {
    /**
     * The last submitted job. Each new write joins it first, so writes run in submission order.
     */
    private var last: Job? = null

    fun submit(block: suspend () -> Unit): Job {
        // Read before launching, so the new job waits for the write submitted before it, not for
        // itself.
        val previous = last
        return scope.launch {
            // join returns once the previous job completes, even if it failed or was cancelled, so
            // the next write still runs.
            previous?.join()
            block()
        }.also { last = it }
    }
}

/** A store of one value, read from [initial] when first initialized. */
class StoreImpl(val initial: suspend () -> Any?, scope: CoroutineScope) {
    /**
     * Each store owns one cache and one writer, so all of its writes share one queue.
     */
    val cache = StoreCache()
    private val writer = StoreWriter(scope)

    fun writer(): StoreWriter = writer

    companion object {
        /** Reads the initial value into the store; a failed read is kept as such. */
        suspend fun initialize(store: StoreImpl) {
            // A failed read is stored as ReadFailedState, not thrown. Writes then see no data and
            // pass null to their transform.
            store.cache.state = try {
                DataState(store.initial())
            } catch (e: Throwable) {
                ReadFailedState(e)
            }
        }

        /** Queues an update of the store (MultiSuspendLambda case 1's step). */
        suspend fun handleUpdate(store: StoreImpl, update: UpdateMessage) {
            MultiSuspendLambda(store, update, 1).invoke(null)
        }
    }
}

/** Writes the transformed data: the transform runs in the caller's context on the current data. */
class WriteBlock(val store: StoreImpl, val callerContext: CoroutineContext, val transform: suspend (Any?) -> Any?, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any state other than DataState, a failed read included, gives the transform null as its
        // current data.
        val current = (store.cache.currentState() as? DataState)?.value
        // The transform runs with the caller's dispatcher and context elements; the state is
        // assigned after withContext returns.
        val next = withContext(callerContext) { transform(current) }
        // If the transform throws, this line is never reached and the previous state stays.
        store.cache.state = DataState(next)
    }
}

// Cases 9 to 11, 17, 27: models with a stream of messages that the screen shows.

/** Messages for the screen, as they come. */
class EventStream {
    /**
     * Nothing is replayed and there are eight extra buffer slots. With no collector, tryEmit drops
     * the message; when a collector falls eight messages behind, tryEmit returns false.
     */
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    fun send(event: Any?) {
        flow.tryEmit(event)
    }
}

/** Shows each message as a short toast in the context (kinds 0 and 1: the library's and the reader's). */
class ContextEventCollector(val context: Context, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null messages are skipped; all others are shown by their toString.
        if (value != null) {
            // Toast needs a Looper thread. Dispatchers.Main supplies one, whatever context the
            // collector runs in.
            withContext(Dispatchers.Main) { Toast.makeText(context, value.toString(), Toast.LENGTH_SHORT).show() }
        }
    }
}

/** A stored item of a model: the path of its file. */
class StoredItem(val path: String)

/** Keeps items under keys. */
class ItemStore {
    /**
     * LinkedHashMap keeps insertion order. Saving an existing key replaces its item without moving
     * it.
     */
    val items = LinkedHashMap<String, StoredItem>()

    fun save(key: String, item: StoredItem) {
        items[key] = item
    }
}

/** A model that imports book files: its messages, its store and the key it saves under. */
class ReaderModel(val events: EventStream, val store: ItemStore, val key: String) {
    companion object {
        /** Imports a file: it is saved under the model's key, and the screen is told. */
        fun importFile(model: ReaderModel, file: java.io.File) {
            // Every import is saved under the same key, so a later file replaces the earlier one.
            model.store.save(model.key, StoredItem(file.path))
            // The screen is sent the file's name, not its full path.
            model.events.send(file.name)
        }
    }
}

// Case 12: a lookup of the current item's text.

/** Where the current item comes from. */
fun interface ItemSourceCurrent {
    fun current(): LookupItem?
}

class LookupItem(val id: String)

fun interface TextResolver {
    fun resolve(id: String): String?
}

/** The current item, the resolver of its text, and the text shown. */
class LookupModel(val source: ItemSourceCurrent, val resolver: TextResolver, val text: MutableStateFlow<String>)

// Cases 13, 14, 22: a channel that a flow's values are sent into.

/** A channel of results that is also a collector (values collected are sent). */
interface ChannelSink : SendChannel<Any?>, FlowCollector<Any?>

// Case 15: a list that grows with a flow.

/** A source of items. */
fun interface ItemSource {
    fun items(): Flow<Any?>
}

/** Adds each value to the list and publishes a copy of the list (kind 6). */
class ListCollector(val kind: Int, val list: ArrayList<Any?>, val state: ObservableState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
        // A fresh copy each time, so a list already published does not change with later adds.
        state.setValue(ArrayList(list))
    }
}

// Case 16: a session's loop.

/** A session that runs with its settings until it ends. */
fun interface SessionModel {
    suspend fun run(settings: SessionSettings): Any?
}

/** The settings a session runs with. */
class SessionSettings(val values: Map<String, Any?> = emptyMap())

object SessionLoop {
    suspend fun run(model: SessionModel, settings: SessionSettings): Any? = model.run(settings)
}

// Cases 17, 18, 20: the search history and state collectors.

/** Where a collected value goes. */
fun interface MessageTarget {
    fun show(message: Any?)
}

/** Hands each value to its target (kind 4 a message target, 6 a value target). */
class StateCollector(val kind: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A target of any other type is ignored without error.
        when (target) {
            is MessageTarget -> target.show(value)
            is ValueTarget -> target.emit(value)
        }
    }
}

/** A search the user made: its key and the query. */
class SearchEntry(val key: String, val value: String)

/** The saved searches. */
class SearchRepository {
    val saved = LinkedHashMap<String, String>()
}

/** Saves a search in the repository (kind 5). */
class SaveTask(val repository: SearchRepository, val key: String, val value: String, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Saving a key again replaces its query but keeps its first position in the map.
        repository.saved[key] = value
        return Unit
    }
}

/** No results. */
object EmptyResult

/** The search screen's model: saved searches, the history shown, the results and its messages. */
class SearchModel(val repository: SearchRepository) {
    val history = ArrayList<Any?>()
    val results = MutableStateFlow<Any?>(EmptyResult)
    val events = EventStream()

    companion object {
        /** A history item of the search: its query. */
        fun toItem(entry: SearchEntry): Any = entry.value
    }
}

/** Setting a MutableStateFlow's value in its decompiled form (the expected value is not compared). */
fun <T> MutableStateFlow<T>.update(expected: Any?, value: T) {
    this.value = value
}

// Case 19: a controller that updates after a frame.

object FrameAwaiter {
    suspend fun awaitFrame() {
        // Suspends until the next animation frame; the frame time it returns is discarded.
        kotlinx.coroutines.android.awaitFrame()
    }
}

/** A controller whose state is updated with flags (the bars it shows and whether to animate). */
class ControllerImpl {
    var flags = 0
    var visible = false
    var animate = false

    /**
     * All three values are replaced together; nothing is compared or animated here.
     */
    fun update(flags: Int, visible: Boolean, animate: Boolean) {
        this.flags = flags
        this.visible = visible
        this.animate = animate
    }
}

class DismissHandle(private val onDismiss: () -> Unit) : Dismissable {
    /**
     * Only forwards, so calling dismiss twice runs onDismiss twice.
     */
    override fun dismiss() = onDismiss()
}

// Cases 21 and 23: a gesture loop and a scroll.

/** A density that turns dp into pixels. */
class DensityImpl(val density: Density) {
    /**
     * For example, 8 dp at density 2.75 gives 22 px.
     */
    fun toPixels(dp: Float): Float = dp * density.density
}

/** A scrollable state that runs a scroll with a priority (Compose's ScrollableState). */
class ScrollingState(val state: ScrollableState) {
    suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Any?) {
        // The scroll scope is passed to block. A later scroll with equal or higher priority
        // cancels this one.
        state.scroll(priority) { block(this) }
    }
}

/** What owns a scrolling state. */
class ScrollOwner(val state: Any)

/** The gestures of a scrollable element: its events, its density and its state, and the loop's job. */
class GestureHandler(val density: Any, val state: Any) {
    /**
     * The buffer is unlimited, so sending never suspends; events queue until the loop reads them.
     */
    val events = Channel<Float>(Channel.UNLIMITED)
    var job: Job? = null

    companion object {
        /** Scrolls by the event's delta, in steps of at most the large offset, ignoring ones under the small offset. */
        suspend fun handleEvent(handler: GestureHandler, state: ScrollingState, event: Float, largeOffset: Float, smallOffset: Float) {
            // Deltas smaller than smallOffset in size are dropped in either direction. With
            // smallOffset 2, an event of -1.5 does nothing.
            if (kotlin.math.abs(event) < smallOffset) return
            // Clamped once, not split. An event of 300 with largeOffset 100 scrolls 100, and the
            // other 200 is not scrolled.
            val delta = event.coerceIn(-largeOffset, largeOffset)
            // scrollBy suspends until the scroll finishes and runs at the default priority.
            state.state.scrollBy(delta)
        }
    }
}

// Case 22: WorkManager's network constraint timeout.

object NetworkConstraintTags {
    /**
     * Computed once, when the object is first used, through WorkManager's own tag prefixing.
     */
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** A constraint status sent on (kind 7: the constraints are not met). */
class StatusEvent(val kind: Int)

// Case 24: a result waited for while a background job runs.

fun interface PendingResult {
    suspend fun await(): Any?
}

/** A job that runs while a result is awaited (kind 2: it keeps the scope alive until cancelled). */
class BackgroundTask(val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay can be cancelled, so cancelling the scope ends the loop at once; the loop never
        // ends on its own.
        while (scope.isActive) delay(1000L)
    }
}

// Case 26: the PDF navigator's locators.

/** Hands each locator to the callback (kind 1: the PDF navigator's). */
class LocatorCollector(val kind: Int, val callback: (Locator) -> Unit) : FlowCollector<Any?> {
    /**
     * Kind 0, the EPUB navigator's (EpubPositionSyncCoroutine case 5): each locator goes to the
     * reader's callback; the page hrefs, the cache and its state stay with the pages, which fill
     * them (PageLoadedListener).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        selectors: Array<String>,
        onLocator: (Any?) -> Any?,
        cache: java.util.concurrent.ConcurrentHashMap<*, *>,
        scope: kotlinx.coroutines.CoroutineScope?,
        state: androidx.compose.runtime.MutableState<Any?>,
    ) : this(0, { onLocator(it) })

    override suspend fun emit(value: Any?) {
        // Every value must be a non-null Locator; anything else makes the cast throw.
        callback(value as Locator)
    }
}

// Cases 27 to 29: the reader's members.

/** The reader's position store: a locator's JSON is saved as the book's position. */
class PositionProgress(private val viewModel: ReaderViewModel) {
    suspend fun save(locatorJson: String) {
        // JSONObject throws on text that is not JSON. fromJSON returns null for JSON it cannot
        // read, and then nothing is saved.
        viewModel.savePosition(Locator.fromJSON(org.json.JSONObject(locatorJson)) ?: return)
    }

    /** Saves a locator's JSON as the position of the book (MultiSuspendLambda's last case). */
    suspend fun update(bookId: String?, locatorJson: String) {
        // Saves only when bookId equals the model's book; a null bookId matches only a null one.
        if (bookId == viewModel.bookId) save(locatorJson)
    }
}
