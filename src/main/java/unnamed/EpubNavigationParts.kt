package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.readium.r2.navigator.epub.EpubNavigatorFragment

/*
 * What EpubNavigationCollector calls and no file holds, written from its calls: the reader's
 * anchors and keys (mode 3 and 4), the latest-value step of a flow (mode 0), a text field's input
 * session (mode 1) and the node that shows an interaction state (mode 2).
 */

/** Where the reader is: the locator's href (with its fragment) and its progression in the resource. */
class ReadingLocation(val href: String, val progression: Double)

/** A chapter of the book as the anchors find it: the key of its resource. */
class ChapterEntry(val key: String)

/** The anchors of the chapter that shows: their progressions and the one that was scrolled to. */
class AnchorPositions(var positions: List<Number> = emptyList(), var index: Int = 0)

/** A key that turns the page: forward or backward. */
sealed class PageKey

object ForwardKey : PageKey()

object BackwardKey : PageKey()

/** The reader settings' reading orientation (the layout's direction). */
val ReaderSettings.orientation: ScrollDirection
    get() = direction

/**
 * What a page key does at the edge of a scrolled resource: [onKey] gets the direction, whether
 * the page is at that edge, and the page turn to run. At the edge the page turns; elsewhere the
 * key is left to the page's own scrolling.
 */
open class EdgeScrollHandler {
    open fun onKey(forward: Boolean, atEdge: Boolean, turn: () -> Unit) {
        // Away from the edge the key does nothing here, which leaves the page to scroll; the
        // direction is not read.
        if (atEdge) turn()
    }
}

/** A page turn of the navigator in the scope: kind 0 forward, 1 backward. */
class NavigatorPageAction(val scope: CoroutineScope, val navigator: EpubNavigatorFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The turn runs inside the scope's coroutine; false asks the navigator to turn without
            // animation.
            if (kind == 0) navigator.goForward(false) else navigator.goBackward(false)
        }
    }
}

/**
 * The anchor steps that run as scripts in the navigator's page (EpubNavigationCollector calls them
 * under the name ReaderActions, which in the build is another class).
 */
object ReaderAnchors {
    /**
     * The progressions of the anchors of the resource [key] (ids in the page, in order), read by
     * a script; none when the page gives no answer.
     */
    suspend fun loadChapter(navigator: EpubNavigatorFragment, key: String): List<Number> {
        // The script returns each id'd element's top as a fraction of the scroll height. A height
        // of 0 falls back to 1, so it never divides by zero.
        val answer = navigator.evaluateJavascript(
            "(function(){var h=document.documentElement.scrollHeight||1;return JSON.stringify(Array.prototype.map.call(document.querySelectorAll('[id]'),function(e){return e.getBoundingClientRect().top/h;}));})()"
        ) ?: return emptyList()
        return runCatching {
            // The answer arrives as a JSON-quoted string. Stripping the outer and escaped quotes
            // leaves the array, and any parse failure gives an empty list.
            val array = org.json.JSONArray(answer.trim('"').replace("\\\"", "\""))
            List(array.length()) { array.getDouble(it) }
        }.getOrDefault(emptyList())
    }

    /** Scrolls the page to its anchor at [index] (resource [key]). */
    suspend fun scrollTo(navigator: EpubNavigatorFragment, key: String, index: Int) {
        // The index goes into the script as a number; an index past the anchors scrolls nothing.
        navigator.evaluateJavascript(
            "(function(){var e=document.querySelectorAll('[id]')[$index];if(e){e.scrollIntoView();}})()"
        )
    }
}

/**
 * A flow whose values each run [transform] into the collector, the newest cancelling the one before
 * (kotlinx's ChannelFlowTransformLatest): [upstream] is the flow it collects (CollectingAction).
 */
class LatestFlow(val upstream: kotlinx.coroutines.flow.Flow<Any?>, val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

/** The step that runs one value of a LatestFlow into the collector (EpubNavigationCollector mode 0). */
class LatestValueBlock(
    val flow: LatestFlow,
    val collector: FlowCollector<Any?>,
    val value: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the transform for this one value into the collector.
        flow.transform(collector, value)
    }
}

/** What the text field does with an IME action (Done, Search, ...). */
fun interface ImeActionHandler : (ImeAction) -> Unit {
    fun onImeAction(action: ImeAction)

    /** AndroidTextInputService keeps the handler as a Function1. */
    override fun invoke(action: ImeAction) = onImeAction(action)
}

/** A text field's value with its IME options. */
class ImeEditorValue(val value: TextFieldValue, val imeOptions: ImeOptions) {
    fun toValue(): TextFieldValue = value
}

/** A text field's connection to the IME: whether it has focus, its open session, and its edits. */
class TextFieldSession(val onEdit: (List<EditCommand>) -> Unit) {
    var focused = false
    var service: TextInputService? = null
    var inputSession: TextInputSession? = null

    /**
     * Active means focused only; an open input session does not count.
     */
    fun isActive(): Boolean = focused
}

/** Starts and stops a text field's IME session (Compose's TextInputService). */
object TextInputController {
    fun startInput(service: TextInputService, session: TextFieldSession, value: TextFieldValue, handler: ImeActionHandler, imeOptions: ImeOptions) {
        session.service = service
        // The service keeps the edit callback and the handler's method until the session is
        // stopped through stopInput.
        session.inputSession = service.startInput(value, imeOptions, session.onEdit, handler::onImeAction)
    }

    fun stopInput(session: TextFieldSession) {
        // Does nothing when no session is open, so a second stop does nothing.
        val open = session.inputSession ?: return
        session.service?.stopInput(open)
        // Cleared so the next start opens a new session.
        session.inputSession = null
    }
}

/** A node that shows whether its element is pressed, hovered or focused; it draws its content. */
open class InteractionStateNode : Modifier.Node(), DrawModifierNode {
    var pressed = false
    var hovered = false
    var focused = false

    override fun ContentDrawScope.draw() {
        // Draws the content unchanged; the pressed, hovered and focused flags do not alter the
        // drawing here.
        drawContent()
    }
}

/** Redraws a node (Compose's invalidateDraw). */
object NodeInvalidation {
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}

/**
 * kotlinx.coroutines' own ChildCancelledException (internal to the library, so made in Java by
 * ChildCancellations), whose message is the one given here.
 */
fun childCancelled(message: String): kotlinx.coroutines.CancellationException = ChildCancellations.create()
