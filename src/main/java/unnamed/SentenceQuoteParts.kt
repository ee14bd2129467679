/*
 * Groups small helpers for the reader: preference keys for reading settings, lookup maps over
 * readaloud sentences, and a loader that reads those sentences from a bundle. It also holds a
 * thread-interruption state for blocking calls, coroutine tasks that fill and await a
 * CompletableDeferred, and plain holders for swipe, session and cache data. SentenceQuotes.load
 * produces the quote list that SentenceQuoteIndex turns into maps. ForwardingTask completes a
 * DeferredResult that WaitTask awaits and getState inspects.
 */
package unnamed

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/*
 * SentenceQuoteTask's parts that no file holds, written from its kinds: the reading settings'
 * preference keys (7), a revisioned state (2), the toggle's launched block (1), the readaloud
 * sentence quotes of a bundle (6), an interruptible blocking read (8, kotlinx's runInterruptible,
 * whose thread state is internal), a session's shutdown (10), a lifecycle's coroutine scope (11),
 * a blocking wait on a deferred result (14, kotlinx's runBlocking steps), a cache entry's removal
 * (16) and a swipe's settled direction (the rest).
 */

/** The reading settings' preference keys (kind 7 writes each field under its key). */
object ReadingSettingsKeys {
    /**
     * These strings are the names under which values are stored, so renaming one leaves values
     * saved under the old name unread.
     */
    @JvmField val fontSizeKey: Preferences.Key<Float> = floatPreferencesKey("reader_font_size")
    @JvmField val fontFamilyKey: Preferences.Key<String> = stringPreferencesKey("reader_font_family")
    @JvmField val textAlignKey: Preferences.Key<String> = stringPreferencesKey("reader_text_align")
    @JvmField val lineHeightKey: Preferences.Key<Float> = floatPreferencesKey("reader_line_height")
    @JvmField val pageMarginsKey: Preferences.Key<Float> = floatPreferencesKey("reader_page_margins")
    @JvmField val themeKey: Preferences.Key<String> = stringPreferencesKey("reader_theme")
    @JvmField val publisherStylesKey: Preferences.Key<Boolean> = booleanPreferencesKey("reader_publisher_styles")
    @JvmField val hyphenationKey: Preferences.Key<Boolean> = booleanPreferencesKey("reader_hyphenation")
    @JvmField val justifyKey: Preferences.Key<Boolean> = booleanPreferencesKey("reader_justify")
    @JvmField val keepScreenOnKey: Preferences.Key<Boolean> = booleanPreferencesKey("reader_keep_screen_on")
    @JvmField val volumeKeyPagingKey: Preferences.Key<Boolean> = booleanPreferencesKey("reader_volume_key_paging")
    @JvmField val fullscreenKey: Preferences.Key<Boolean> = booleanPreferencesKey("reader_fullscreen")
    @JvmField val windowStartKey: Preferences.Key<Int> = intPreferencesKey("reader_window_start")
    @JvmField val windowEndKey: Preferences.Key<Int> = intPreferencesKey("reader_window_end")
    @JvmField val windowStartModeKey: Preferences.Key<String> = stringPreferencesKey("reader_window_start_mode")
    @JvmField val windowEndModeKey: Preferences.Key<String> = stringPreferencesKey("reader_window_end_mode")
}

/** A state that kind 2 compares by revision. */
open class TrackedState

class RevisionedState(@JvmField val revision: Int) : TrackedState()

/** Kind 27 of the launched blocks (kind 1): the toggle's previous job is cancelled and awaited. */
class LaunchBlock(private val previous: Job?, private val toggle: ToggleState, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Cancels the previous job and suspends until it has finished, so its work is over before
     * anything after this runs; with no previous job it returns at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}

/** An event waiting to be handed to the screen's handler (kind 5). */
class PendingEvent(@JvmField val payload: Any?)

/** A readaloud bundle's sentence quotes (kind 6): each a sentence id and its text. */
class SentenceQuoteResult(@JvmField val quotes: ArrayList<Any?>)

/** A sentence of a readaloud bundle: its id and its text. */
class SentenceQuote(@JvmField val id: String, @JvmField val text: String)

/** The quotes by sentence id (primary) and by text (secondary). */
object SentenceQuoteIndex {
    @JvmStatic
    fun primaryIndex(quotes: List<*>): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for (quote in quotes) (quote as SentenceQuote).let { map[it.id] = it.text }
        return map
    }

    @JvmStatic
    fun secondaryIndex(quotes: List<*>): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for (quote in quotes) (quote as SentenceQuote).let { map.putIfAbsent(it.text.trim(), it.id) }
        return map
    }
}

/** What kind 8 reads while blocking: a source read in full. */
fun interface BlockingSource {
    fun read(): Any?

    companion object {
        @JvmStatic
        fun readBlocking(source: BlockingSource): Any? = source.read()
    }
}

/** A blocking call to run interruptibly (kind 8). */
class InterruptibleBlock(@JvmField val source: Any?)

/**
 * The thread state of an interruptible call (kotlinx's runInterruptible keeps its own internal):
 * 0 while working, 2 interrupting, 3 interrupted; cancellation of the job interrupts the thread.
 */
class InterruptibleThreadState : (Throwable?) -> Unit {
    /**
     * state only moves from 0 to 2 to 3, and STATE changes it atomically.
     */
    @Volatile @JvmField var state = 0
    @JvmField var cancelHandle: DisposableHandle? = null
    /**
     * The thread is captured at construction, so the object must be built on the thread that will
     * block; invoke interrupts that thread, not the thread that calls invoke.
     */
    private val thread: Thread = Thread.currentThread()

    override fun invoke(cause: Throwable?) {
        // The compare-and-set lets only the first cancellation interrupt, and only while the work
        // is still at 0; a second call finds 2 or 3 and does nothing. state becomes 3 once the
        // interrupt has been sent.
        if (STATE.compareAndSet(this, 0, 2)) {
            thread.interrupt()
            state = 3
        }
    }

    fun clearInterrupt() {
        // Disposing the handle stops further cancellation callbacks. If an interrupt has begun,
        // the loop spins until state leaves 2, so the interrupt has landed; Thread.interrupted()
        // then clears the flag it set, leaving the thread uninterrupted for later work.
        cancelHandle?.dispose()
        if (state != 0) {
            while (state == 2) Thread.onSpinWait()
            Thread.interrupted()
        }
    }

    companion object {
        @JvmField
        val STATE: AtomicIntegerFieldUpdater<InterruptibleThreadState> =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleThreadState::class.java, "state")

        @JvmStatic
        fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

/** What can be released (kind 10). */
interface Releasable

class ReleasableHandle(private val onRelease: () -> Unit) : Releasable {
    /**
     * Each call runs onRelease again.
     */
    fun release() = onRelease()
}

/** A playback session that kind 10 shuts down before releasing its handle. */
class SessionController {
    @JvmField var active = true

    companion object {
        @JvmStatic
        fun shutdown(controller: SessionController) {
            // Only clears active; calling it again leaves it false.
            controller.active = false
        }
    }
}

/** A lifecycle's coroutine scope (kind 11 binds it when the lifecycle is at least INITIALIZED). */
class HandlerScope(@JvmField val handler: ItemHandler, override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    CoroutineScope, LifecycleObserverMarker

/** The scope that kind 14 launches its forwarding task in. */
object AppScope : CoroutineScope by GlobalScope

/** A deferred result whose state kind 14 reads: IncompleteState, FailedState or the value. */
class DeferredResult {
    @JvmField val deferred = CompletableDeferred<Any?>()

    /**
     * Branch order matters: getCompletionExceptionOrNull and getCompleted throw
     * IllegalStateException on an unfinished deferred, so completion is checked first. A cancelled
     * deferred also counts as failed, with its CancellationException as the cause. Completed with
     * 5 gives 5; completed with an IOException gives a FailedState holding it.
     */
    fun getState(): Any? = when {
        !deferred.isCompleted -> IncompleteState
        deferred.getCompletionExceptionOrNull() != null -> FailedState(deferred.getCompletionExceptionOrNull()!!)
        else -> deferred.getCompleted()
    }
}

class FailedState(@JvmField val cause: Throwable)

object StateBoxes {
    @JvmStatic
    fun unbox(state: Any?): Any? = state
}

/** Kind 7 of the forwarding tasks: runs the block in the scope and completes the deferred with its result. */
class ForwardingTask(private val result: DeferredResult, private val block: Function2<*, *, *>, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any Throwable from the block, cancellation included, completes the deferred
            // exceptionally, so a waiter sees the failure instead of a deferred that stays open.
            result.deferred.complete((block as suspend CoroutineScope.() -> Any?).invoke(scope))
        } catch (e: Throwable) {
            result.deferred.completeExceptionally(e)
        }
    }
}

/** Kind 21 of the wait tasks: awaits the deferred result. */
class WaitTask(private val kind: Int, completion: Any?, private val result: DeferredResult) : suspend (CoroutineScope) -> Any? {
    /**
     * A failed or cancelled deferred yields null, so a caller can't tell it apart from a completed
     * null value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = runCatching { result.deferred.await() }.getOrNull()
}

/** The cache folders and the root folder that kind 16 removes an entry from. */
class CacheSet(@JvmField val caches: List<FileCache>, @JvmField val rootDir: File)

/** A swipe's state: its settled value and its offset (the rest of the kinds report the direction). */
class SwipeHandlerState {
    /**
     * Starts settled, at offset 0f.
     */
    @JvmField val currentValue: MutableState<SwipeToDismissBoxValue> = mutableStateOf(SwipeToDismissBoxValue.Settled)
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(0f)
}

class SwipeHandler(@JvmField val state: SwipeHandlerState)

/** An entry of a page list (kind 15), with its key. */
class PageKeyEntry(@JvmField val key: Any?)

/**
 * Reads a readaloud bundle's sentences: the package document named by the container, then each
 * XHTML document of its manifest; a sentence is an element whose id names a sentence (the
 * bundle's "sentence" ids), with its text.
 */
object SentenceQuotes {
    @JvmStatic
    fun load(readEntry: Function1<Any?, Any?>): SentenceQuoteResult? {
        // readEntry must return null for an entry it can't find; any bytes it returns are decoded
        // as UTF-8.
        fun read(name: String): String? = (readEntry.invoke(name) as ByteArray?)?.toString(Charsets.UTF_8)
        // Each gap before the manifest ends the load with null: no container, no rootfile element,
        // or a package document that can't be read.
        val container = read("META-INF/container.xml") ?: return null
        val opfPath = org.jsoup.Jsoup.parse(container, "", org.jsoup.parser.Parser.xmlParser())
            .selectFirst("rootfile")?.attr("full-path") ?: return null
        val opf = read(opfPath) ?: return null
        // A default of "" gives an empty base for a package at the root: "OEBPS/content.opf" gives
        // "OEBPS", and "content.opf" gives "".
        val base = opfPath.substringBeforeLast('/', "")
        val quotes = ArrayList<Any?>()
        val items = org.jsoup.Jsoup.parse(opf, "", org.jsoup.parser.Parser.xmlParser()).select("manifest > item")
        for (item in items) {
            // Only XHTML items are read; other media types and documents that can't be read are
            // skipped without failing the load.
            if (item.attr("media-type") != "application/xhtml+xml") continue
            // href is joined to the package's folder: base "OEBPS" and "ch1.xhtml" give
            // "OEBPS/ch1.xhtml".
            val href = if (base.isEmpty()) item.attr("href") else base + "/" + item.attr("href")
            val html = read(href) ?: continue
            // [id*=sentence] matches any id that contains "sentence" anywhere. Matches come in
            // document order, so quotes follow the manifest order and then the order within each
            // page.
            for (element in org.jsoup.Jsoup.parse(html).select("[id*=sentence]")) {
                quotes.add(SentenceQuote(element.id(), element.text()))
            }
        }
        // A bundle with no matching elements still returns a result, holding an empty list.
        return SentenceQuoteResult(quotes)
    }
}
