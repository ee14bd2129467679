package unnamed

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.delay

/*
 * What RefreshLoopLambda.kt calls under obfuscated names (its file joins them by import aliases):
 * a text field's selection manager (foundation's TextFieldSelectionManager, internal there) with
 * the members its copy step reads, the handle state, the clipboard it copies to, the text-range
 * steps, and kotlinx's delay.
 */

/** A text field's value as the selection manager holds it: the text ([a]) and the selection ([b], a packed TextRange). */
class SelectionValue(@JvmField val a: AnnotatedString, @JvmField val b: Long)

/** Which selection handles a text field shows. */
enum class HandleState { None, Selection, Cursor }

/** The clipboard a text field copies to: [a] puts an entry on it. */
fun interface ClipboardSink {
    suspend fun a(entry: ClipEntry)

    companion object {
        /** compose-ui's Clipboard as a sink. */
        @JvmStatic
        fun of(clipboard: Clipboard): ClipboardSink = ClipboardSink { clipboard.setClipEntry(it) }
    }
}

/**
 * A text field's selection manager: its value ([n]), its visual transformation ([f]), the callback
 * that takes a new value ([c]), its clipboard ([h]) and handle state (set by [q]).
 */
class TextSelectionManager(
    var value: SelectionValue,
    @JvmField val f: VisualTransformation,
    @JvmField val c: (Any?) -> Any?,
    @JvmField val h: Any?,
) {
    var handleState: HandleState = HandleState.None
        private set

    fun n(): SelectionValue = value

    /**
     * Only q writes handleState, because its setter is private.
     */
    fun q(state: HandleState) {
        handleState = state
    }

    companion object {
        /** A value of [text] with the selection [range]. */
        @JvmStatic
        fun e(text: AnnotatedString, range: Long): SelectionValue = SelectionValue(text, range)
    }
}

/** compose-ui-text's TextRange steps on a packed range: [c] whether it is collapsed, [e] its larger end (max), [f] its smaller (min). */
object TextRanges {
    @JvmStatic
    fun c(range: Long): Boolean = unpack(range).collapsed

    @JvmStatic
    fun e(range: Long): Int = unpack(range).max

    @JvmStatic
    fun f(range: Long): Int = unpack(range).min

    /**
     * The high 32 bits hold the start and the low 32 bits the end; ushr followed by toInt keeps
     * each half's own sign.
     */
    private fun unpack(range: Long): TextRange = TextRange((range ushr 32).toInt(), range.toInt())
}

/** The selected part of a text field's value (TextFieldValue.getSelectedText). */
object SelectedText {
    @JvmStatic
    fun q(value: SelectionValue): AnnotatedString {
        val start = (value.b ushr 32).toInt()
        val end = value.b.toInt()
        // min and max let a backward selection work: start 7 and end 3 give the text from 3 until
        // 7.
        return value.a.subSequence(minOf(start, end), maxOf(start, end))
    }
}

/** kotlinx's delay under the name the refresh loop calls. */
object Delays {
    /**
     * Suspends without blocking the thread, and cancelling the caller's coroutine ends the wait
     * early.
     */
    suspend fun n(millis: Long) = delay(millis)
}
