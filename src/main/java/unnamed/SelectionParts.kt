/*
 * Supplies the reader's selection actions, its tap listener and its background dispatcher. Both
 * coroutine classes start a suspend block at once on the caller's thread with
 * startCoroutineUninterceptedOrReturn. Each block reads the navigator's current selection, acts on
 * it and clears it, and does nothing when there is no selection. TextAction receives a locator and
 * acts on its highlighted text.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.app.SearchManager
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.readium.r2.navigator.SelectableNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.input.InputListener
import org.readium.r2.navigator.input.TapEvent
import org.readium.r2.shared.publication.Locator

/*
 * What TextSelectionActionCallback, PdfNavigatorInitializer and MultiSuspendLambda's PDF and
 * search cases call and no file holds, written from their calls: the selection's actions (copy,
 * search, share, play from here), the input listener of the reader's view, the background
 * dispatcher.
 */

/**
 * Hands the navigator's current selection (its locator) to the action and clears the selection;
 * without a selection nothing happens (TextSelectionActionCallback.runNavigatorAction).
 */
class SelectionHighlightCollector(
    val navigator: SelectableNavigator,
    val action: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Returns the block's result, or COROUTINE_SUSPENDED if it suspends, in which case completion
     * receives the result later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend {
            val selection = navigator.currentSelection()
            if (selection != null) {
                action.invoke(selection.locator)
                navigator.clearSelection()
            }
        }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * What the selection menu does with the selected text (a locator's highlight): kind 1 copies it
 * to the clipboard, 2 searches the web for it, 3 shares it.
 */
class TextAction(val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A locator without highlighted text ends the call with no action; a value that is not a
        // Locator throws ClassCastException.
        val text = (value as Locator).text.highlight ?: return Unit
        // Any kind other than 1 or 2 shares the text, not only kind 3.
        when (kind) {
            1 -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("selection", text))
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            2 -> context.startActivity(
                Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        return Unit
    }
}

/**
 * "Play from here": the selection's locator goes into the annotation state, the id of the element
 * where it starts (read by a script in the page; null when the page gives none) into the note
 * state, and the bookmark state is raised, so that the reader starts reading aloud there; the
 * selection is then cleared. An inference from its name and arguments: no file holds its body.
 */
class SelectionAnchorResolver(
    val navigator: SelectableNavigator,
    val fragment: EpubNavigatorFragment,
    val noteState: MutableStateFlow<Any?>,
    val bookmarkState: MutableStateFlow<Any?>,
    val annotationState: MutableStateFlow<Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend {
            val selection = navigator.currentSelection()
            if (selection != null) {
                // evaluateJavascript returns the script's result as JSON text. A null result comes
                // back as "null" and is dropped, while an id p12 comes back as "\"p12\"" and is
                // trimmed to p12. The script walks up from the selection's start node to the first
                // node that has an id.
                val id = fragment.evaluateJavascript(
                    "(function(){var s=window.getSelection();if(!s||!s.rangeCount)return null;var n=s.getRangeAt(0).startContainer;while(n&&!n.id)n=n.parentNode;return n?n.id:null;})()"
                )?.takeIf { it != "null" }?.trim('"')
                // bookmarkState is written last, so anything reacting to it finds the locator and
                // id already set. MutableStateFlow skips equal values, so if bookmarkState already
                // holds true, no new emission follows.
                annotationState.value = selection.locator
                noteState.value = id
                bookmarkState.value = true
                navigator.clearSelection()
            }
        }).startCoroutineUninterceptedOrReturn(completion)
}

/** The reader view's input listener: a tap hands on to the current toggle callback (the bars). */
class InputListenerHolder(val onTap: State<*>) : InputListener {
    /**
     * Always returns true, consuming the tap even when the state holds no Function0 to call.
     */
    override fun onTap(event: TapEvent): Boolean {
        (onTap.value as? Function0<*>)?.invoke()
        return true
    }
}

/** The dispatcher of background work (MultiSuspendLambda case 18's DispatcherHolder.background). */
object BackgroundWork {
    /**
     * Dispatchers.IO, meant for blocking work such as file and network reads.
     */
    val background = Dispatchers.IO
}
