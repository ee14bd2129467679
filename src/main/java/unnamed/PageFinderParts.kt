package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Link

// The pieces PageFinder names: its collectors' library calls (kotlinx's undispatched emit in another
// context, the state writes, the navigator move and the pause) and the app's page markers.

/** Library calls as PageFinder names them (ScrollSearch, ThreadContexts, StateFlowUtils, ReaderUi, Delays). */
object PageFinderCalls {
    /** The thread-context elements of a context, counted as kotlinx's threadContextElements does. */
    fun countElements(context: CoroutineContext): Any = context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

    /** Emits [value] through [block] in [context] (kotlinx's withContextUndispatched for a flow's emit). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: SuspendDispatchTask): Any? =
        withContext(context) { (block as Function2<Any?, Any?, Any?>).let { b -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { b.invoke(value, it) } } }

    /** Sets a state that the reader shows. */
    @Suppress("UNCHECKED_CAST")
    fun assignValue(state: State<*>, value: Any?) {
        (state as MutableState<Any?>).value = value
    }

    /** Moves the navigator to a link. */
    fun navigateTo(navigator: EpubNavigatorFragment, link: Link) {
        navigator.go(link)
    }

    /**
     * Suspends without blocking the thread; cancelling the caller ends the pause early with a
     * CancellationException.
     */
    suspend fun pause(millis: Long) = delay(millis)
}

/** A flag raised once (PageFinder's early pass). */
class MutableFlag(@JvmField var value: Boolean = false)

/** A page's marker: the text that starts it. */
class PageMarker(@JvmField val snippet: String)

/**
 * Keeps the first length characters. A shorter string comes back whole, and a negative length
 * throws.
 */
fun String.truncate(length: Int): String = take(length)

/** What PageFinder kind 0 reads: the text content and the options state. */
class ReaderOptionsState(@JvmField val content: ContentSnapshot, @JvmField val options: State<Any?>)

/**
 * A fun interface, so a lambda can stand for the content.
 */
fun interface ContentSnapshot {
    /**
     * The result may be null.
     */
    fun snapshot(): Any?
}

/** A book's stored set of strings ("set_<bookId>"). */
fun PrefsKeys.keyFor(bookId: String): Preferences.Key<Set<String>> = stringSetPreferencesKey("set_$bookId")

/** The settings' name for PrefsKeys. */
typealias SetKeys = PrefsKeys

/** An empty set of strings (PageFinder kind 6's default). */
fun emptyStringSet(): Set<String> = emptySet()
