package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Locator
import kotlin.coroutines.Continuation

/*
 * Written from ReaderFunctionReference, whose cases are bound functions of these owners (no file
 * holds them): the reader's and the audio player's members, a few kotlin-reflect and
 * kotlinx-datetime helpers and a Compose interaction node. Each carries only what its case calls.
 */

/** A job that CoroutineBuilders launches for a BoundTask (kotlinx's Job, under its own name). */
class BackgroundJob(job: Job) : Job by job

/**
 * A decompiled suspend lambda of the view models that ReaderFunctionReference launches
 * (CoroutineBuilders.launch runs it in the scope and gives back its BackgroundJob).
 */
abstract class BoundTask {
    abstract suspend fun run(scope: CoroutineScope)
}

// ---- case 0: kotlin-reflect's mutability qualifiers of Java annotations ----

/** Whether an annotated Java type is read-only or mutable. */
enum class MutabilityKind { READ_ONLY, MUTABLE }

/** A mutability qualifier and whether it only warns (kotlin-reflect's migration status). */
class QualifierWithMigrationStatus(@JvmField val kind: MutabilityKind, @JvmField val isForWarningOnly: Boolean)

/** The fully qualified name of an annotation class. */
data class QualifiedName(@JvmField val name: String)

/** How each annotation is reported: the level stored for its name, else the default. */
class ReportLevelLookup(private val levels: Map<QualifiedName, ReportLevel>, private val default: ReportLevel) : (Any?) -> Any? {
    /**
     * A name that is not stored, or not a QualifiedName, gets the default level.
     */
    override fun invoke(name: Any?): Any? = levels[name] ?: default
}

/** The report levels of the annotations that the resolver reads. */
class JavaTypeSettings(@JvmField val reportLevels: Any)

/** Resolves a Java annotation to the qualifier that it stands for, under its settings. */
class AnnotationQualifierResolver(@JvmField val settings: JavaTypeSettings) {
    companion object {
        /** The annotation's class name, or null when the object is no annotation. */
        @JvmStatic
        fun annotationName(annotation: Any?): QualifiedName? =
            (annotation as? Annotation)?.let { QualifiedName(it.annotationClass.java.name) }
    }
}

// ---- case 1: a Compose node that ends its interactions when it is deactivated ----

/**
 * The interactions of a node, in the packed slot form that case 1 walks: metadata holds one long
 * per group of eight one-byte controls (0x80 empty, below 128 occupied); the last real group has
 * seven slots and a sentinel group follows it.
 */
class SlotSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(8)
    /**
     * This is one real group plus the sentinel: 8 control bytes, all 0x80, giving 7 usable slots.
     */
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    /**
     * For example, 2 longs give 7 slots and 3 longs give 15.
     */
    private val capacity: Int get() = (metadata.size - 1) * 8 - 1

    /**
     * For example, slot 10 reads long 1, bits 16–23.
     */
    private fun control(slot: Int): Long = (metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL

    private fun setControl(slot: Int, value: Long) {
        // The old byte is cleared before the new value is ORed in. The value must fit in 0..0xff.
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xffL shl shift).inv()) or (value shl shift)
    }

    fun add(element: Any) {
        for (slot in 0 until capacity) {
            // Adding an element that is already present (by equals) does nothing.
            if (control(slot) < 128L && elements[slot] == element) return
        }
        for (slot in 0 until capacity) {
            if (control(slot) == EMPTY) {
                elements[slot] = element
                // 0 marks the slot occupied; any control below 128 counts as occupied.
                setControl(slot, 0L)
                return
            }
        }
        // When every slot is full, the occupied elements are kept in slot order, one group is
        // added, and each is added again. For example, 7 full slots become 15, with 16 elements.
        val old = elements.filterIndexed { slot, _ -> slot < capacity && control(slot) < 128L }
        metadata = LongArray(metadata.size + 1) { EMPTY_GROUP }
        elements = arrayOfNulls((metadata.size - 1) * 8)
        old.forEach { add(it!!) }
        add(element)
    }

    fun remove(element: Any) {
        for (slot in 0 until capacity) {
            if (control(slot) < 128L && elements[slot] == element) {
                // The element is nulled so it can be collected. Removing an absent element does
                // nothing, and groups never shrink.
                elements[slot] = null
                setControl(slot, EMPTY)
            }
        }
    }

    fun clear() {
        // The grown size stays; only the contents are emptied.
        metadata.fill(EMPTY_GROUP)
        elements.fill(null)
    }

    private companion object {
        const val EMPTY = 0x80L
        /**
         * Every byte of this group is 0x80 (signed 0x8080808080808080).
         */
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/**
 * A node that follows the interactions it emitted on its source: the held ones in
 * activeInteractions and the latest in lastInteraction. When it is deactivated, ReaderFunctionReference
 * case 1 ends each of them (InteractionTask).
 */
open class InteractionNode(@JvmField val interactionSource: MutableInteractionSource?) : Modifier.Node() {
    @JvmField val activeInteractions = SlotSet()
    @JvmField var lastInteraction: Interaction? = null
    /**
     * Subclasses that override onActivated or onDeactivated must call super to keep this flag
     * right.
     */
    @JvmField var active = false

    /**
     * Compose cancels this scope when the node detaches, so work launched in it ends with the
     * node.
     */
    fun coroutineScope(): CoroutineScope = coroutineScope

    open fun onActivated() {
        active = true
    }

    open fun onDeactivated() {
        active = false
    }
}

/**
 * Ends an interaction on the node's source: mode 0 a held one (a press is cancelled), mode 1 the
 * latest one (a hover exits, a focus unfocuses).
 */
class InteractionTask(
    private val node: InteractionNode,
    private val interaction: Interaction,
    continuation: Continuation<*>?,
    private val mode: Int,
) : BoundTask() {
    override suspend fun run(scope: CoroutineScope) {
        // With no source, there is nowhere to emit, so nothing happens.
        val source = node.interactionSource ?: return
        // Only a press, a hover enter and a focus get an end. Any other interaction is left as it
        // is.
        val end: Interaction = when (interaction) {
            is PressInteraction.Press -> PressInteraction.Cancel(interaction)
            is HoverInteraction.Enter -> HoverInteraction.Exit(interaction)
            is FocusInteraction.Focus -> FocusInteraction.Unfocus(interaction)
            else -> return
        }
        source.emit(end)
    }
}

// ---- case 2: a selection whose store reloads when it changes ----

/** The items chosen in a list, by id. */
class Selection(@JvmField val ids: Set<String>)

/** Keeps the current selection and loads what it shows again when it changes. */
class SelectionStore(private val load: (Selection?) -> Unit) {
    @JvmField val selection = ValueState(null)

    fun reload(unused: Any?) {
        // The argument is not read. load sees whatever selection the state holds when reload runs.
        load(selection.getValue() as Selection?)
    }
}

// ---- cases 3 to 5: the audiobook player's view model ----

/** A player engine whose speed can be set (AudioController and the readaloud player). */
interface PlaybackEngine {
    fun setSpeed(speed: Float)
}

/** A playback item that streams from the server; the controller watches it while it plays. */
class StreamedPlaybackItem(@JvmField val url: String) : PlaybackItem

/** The audiobook player's view model as ReaderFunctionReference cases 3 to 5 call it. */
class AudioPlayerViewModel(
    @JvmField val controller: AudioController,
    @JvmField val preferences: PlaybackPreferences,
) : ViewModel() {
    @JvmField var position = 0.0
    /**
     * 1f is normal speed.
     */
    @JvmField var playbackSpeed = 1f
    @JvmField var speedSaveJob: BackgroundJob? = null
}

/** Saves the speed as the player's default after a short pause, so only the latest of quick changes is kept. */
class PersistSpeedTask(private val viewModel: AudioPlayerViewModel, private val speed: Float, continuation: Continuation<*>?) : BoundTask() {
    override suspend fun run(scope: CoroutineScope) {
        // delay can be cancelled. Cancelling the job during these 500 ms means the speed is never
        // saved.
        delay(500)
        viewModel.preferences.saveDefaultSpeed(speed)
    }
}

/** While a streamed item is loaded, refreshes the controller's state each second. */
class StreamWatchTask(private val item: PlaybackItem, private val controller: AudioController, continuation: Continuation<*>?) : BoundTask() {
    override suspend fun run(scope: CoroutineScope) {
        // The check is by identity: a new item, even an equal one, ends the loop. After the item
        // changes, the loop stops within about a second.
        while (scope.isActive && controller.playbackItem.value === item) {
            controller.refreshState()
            delay(1000)
        }
    }
}

// ---- cases 6 to 10 and 20 to 22, 24 to 27: bound functions of library helpers ----

/** kotlinx-datetime's Instant.parse, bound to its companion. */
object StringParser {
    @JvmStatic
    fun parse(text: String): Any = kotlinx.datetime.Instant.parse(text)
}

/** A value of a ValueTable. */
interface TableEntry

/** A map read through a bound function: lookup gives a key's value. */
class ValueTable(@JvmField val values: Map<Any?, Any?>) {
    fun lookup(key: Any?): Any? = values[key]
}

/** Finds a value by its name. */
fun interface StringLookup {
    fun find(name: String): Any?
}

/** A key of a type to resolve. */
class TypeKey(@JvmField val name: String)

/** Resolves type elements, memoised per element. */
class TypeResolver(private val compute: (TypeElement) -> Any?) {
    private val resolved = HashMap<TypeElement, Any?>()

    /**
     * getOrPut stores only non-null results. An element whose result is null is computed again on
     * every call.
     */
    fun resolve(element: TypeElement): Any? = resolved.getOrPut(element) { compute(element) }
}

/** A resolution of one key by a resolver, made when it is asked for. */
class KeyedResolution(@JvmField val resolver: TypeResolver, @JvmField val key: TypeKey)

/** Maps a declaration's source element to what stands for it. */
fun interface ElementMapper {
    fun map(element: Any): Any?
}

/** Inspects a type element and the types nested in it. */
class TypeInspector(private val inspectOne: (TypeElement) -> Any?, private val inspectInner: (TypeElement) -> Any?) {
    fun inspect(element: TypeElement): Any? = inspectOne(element)

    fun inspectNested(element: TypeElement): Any? = inspectInner(element)
}

/** kotlinx-datetime's unsigned field of a date-time format: how to read it, its least value and name. */
class NumericFieldSpec(@JvmField val accessor: FieldReader, @JvmField val minValue: Int, @JvmField val name: String)

/** Reads a field of a value. */
fun interface FieldReader {
    fun read(obj: Any?): Any?
}

/** Formats a field by name: the value minus the field's least value indexes the names. */
class NamedValueFormatter(@JvmField val field: NumericFieldSpec, @JvmField val names: List<String>)

/** A test of an item, as a bound function. */
fun interface ItemPredicate {
    fun test(item: Any?): Any
}

/** The test that accepts every item. */
object AcceptAllPredicate

/** Kotlin's collection functions under the names ReaderFunctionReference calls. */
object CollectionHelpers {
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun getOrNull(items: List<*>, index: Int): Any? = items.getOrNull(index)
}

/** A message begun as text, a number and more text. */
object MessageBuilders {
    @JvmStatic
    fun startMessage(prefix: String, value: Int, middle: String): StringBuilder = StringBuilder(prefix).append(value).append(middle)
}

/** Ends a message with a name and a closing text. */
object MessageFormatting {
    @JvmStatic
    fun finish(builder: StringBuilder, name: String, suffix: String): String = builder.append(name).append(suffix).toString()
}

// ---- cases 11 to 17: the reader's members ----

/** An entry of the reader's table of contents. */
class TocEntry(@JvmField val href: String)

/** Where the reader goes back to after following a link (cases 11 and 14). */
class NavigationReturn {
    @JvmField val returnTarget = MutableState2(MutableStateFlow<Any?>(null))
}

/** The text of a footnote that a link in the book points to. */
class FootnoteContent(@JvmField val href: String, @JvmField val text: String)

/** The footnote popup that the reader shows. */
class FootnotePopupState(@JvmField val content: FootnoteContent)

/** The readaloud bundle file of the book that the reader plays, if it is on the device. */
class ReadAloudFileResolver {
    /** The bundle holds the audio of every chapter, so the chapter does not change the file. */
    fun resolve(source: String?, chapter: Int): File? = source?.let(::File)?.takeIf { it.isFile }
}

/** The reader's audio player: its readaloud session. */
class ReaderAudioPlayer(@JvmField val session: ReaderReadAloud)

/** Makes a highlight of the selected text (ReaderViewModel.createHighlight). */
class CreateHighlightTask(
    private val model: ReaderViewModel,
    private val locator: Locator,
    private val bookId: String,
    continuation: Continuation<*>?,
) : BoundTask() {
    override suspend fun run(scope: CoroutineScope) {
        highlightSync(model, locator, bookId)
    }
}

/** The readaloud speed, applied after a short pause so that only the latest of quick changes is kept. */
class ApplySpeedTask(private val model: ReaderViewModel, private val speed: Float, continuation: Continuation<*>?) : BoundTask() {
    override suspend fun run(scope: CoroutineScope) {
        delay(500)
        // A newer speed set during the pause is different, so it stays pending and is left for its
        // own task.
        if (model.pendingSpeed == speed) {
            model.pendingSpeed = null
        }
    }
}

/**
 * The reader's audio tasks; kind 21 plays the readaloud bundle from the text fragment (an element
 * id of the page) that the user chose.
 */
class AudioTask(
    private val model: ReaderViewModel,
    private val file: File,
    private val fragment: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : BoundTask() {
    override suspend fun run(scope: CoroutineScope) {
        // Without an index, nothing changes, not even audioSource.
        val index = model.prepareReadAloud(file) ?: return
        model.audioSource = file.path
        val engine = model.readAloud.engine
        // Entries must be Segments, or this cast throws. The first entry whose uri fragment equals
        // fragment wins. With no match, play starts wherever the engine stands.
        val entry = index.entries.firstOrNull { (it as Segment).uri.substringAfter('#', "") == fragment } as Segment?
        engine.reconnect()
        if (entry != null) {
            engine.seekTo(entry.start, entry.group)
        }
        // A null mediaController means nothing plays.
        engine.mediaController?.play()
    }
}

// ---- cases 18, 19, 23 and 28 ----

/** Listeners kept under a lock. */
class ListenerRegistry {
    @JvmField val lock = ReentrantLock()
    /**
     * A LinkedHashMap, so listeners are visited in the order they were added.
     */
    @JvmField val listeners = LinkedHashMap<Any, Listener>()
}

/** Where an error is reported. */
fun interface ErrorSink {
    fun onError(error: Throwable)
}

/** The saved state of a screen's view model: its navigation arguments and search query. */
class SavedArgs(@JvmField val handle: SavedStateHandle) {
    fun <T> get(key: String): T? = handle.get<T>(key)

    /**
     * The flow follows the saved state: put on the same key updates it, and the value survives
     * process recreation.
     */
    fun <T> stateFlow(key: String, initial: T): StateFlow<T> = handle.getStateFlow(key, initial)

    fun put(key: String, value: Any?) {
        // The value must be a type the SavedStateHandle can save; otherwise set throws
        // IllegalArgumentException.
        handle[key] = value
    }
}

/** A search screen's view model: its query lives in the saved state (searchQuery). */
class SearchViewModel(@JvmField val savedState: SavedArgs) : ViewModel() {
    /**
     * The initial "" applies only while the key is absent. Writers must use the same "searchQuery"
     * key.
     */
    val searchQuery: StateFlow<String> = savedState.stateFlow("searchQuery", "")
}
