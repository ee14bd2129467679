package unnamed

import android.graphics.Matrix
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeOptions
import java.util.concurrent.Executor

/*
 * The parts of compose-ui's Android text input service (AndroidTextInputService) that no file
 * holds, written from its calls: its command queue and the frame that handles it, the IME options,
 * the idle callbacks and the cursor anchor reporting.
 */

/** What the service asks of the input method; handled together on the next frame. */
enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** The queued commands (compose's MutableVector), starting from the given array. */
class CommandVector(private var items: Array<InputCommand?>) {
    /**
     * Only the first size slots hold commands; the rest are null.
     */
    @JvmField var size: Int = 0

    fun add(command: InputCommand): Boolean {
        // The array doubles when full, so 4 slots become 8. It must start with at least one slot,
        // since doubling 0 gives 0.
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = command
        return true
    }

    /**
     * Throws on an empty slot, so callers index only below size.
     */
    operator fun get(index: Int): InputCommand = items[index]!!

    fun clear() {
        // Nulls only the used slots so old commands are not kept; the grown length stays.
        items.fill(null, 0, size)
        size = 0
    }
}

/** Runs each task on the next frame of the choreographer (kind 4: the input service's executor). */
class FrameExecutor(private val kind: Int, private val choreographer: Choreographer) : Executor {
    override fun execute(command: Runnable) {
        // Each task waits for the next frame, so commands queued in one frame are handled
        // together.
        choreographer.postFrameCallback { command.run() }
    }
}

/** A text field's IME options (compose's ImeOptions). */
class ImeConfig(@JvmField val options: ImeOptions) {
    companion object {
        @JvmField val DEFAULT = ImeConfig(ImeOptions.Default)
    }
}

/** What the text field does with the IME's edits. */
interface EditCommandHandler : (List<EditCommand>) -> Unit

/** Hands the layout's local-to-screen transform to the matrix it is given. */
fun interface MatrixCallback {
    fun localToScreen(matrix: Matrix)
}

object NoOpCallbacks {
    @JvmField val MATRIX = MatrixCallback { }
}

/** The service's callbacks while no text field listens (idle) and after stopInput (stopped). */
object InputCallbacks {
    @JvmField val IDLE_EDIT: (Any?) -> Unit = { }
    @JvmField val IDLE_ACTION: (Any?) -> Unit = { }
    @JvmField val STOPPED_EDIT: (Any?) -> Unit = { }
    @JvmField val STOPPED_ACTION: (Any?) -> Unit = { }
}

object LazyUtils {
    /** Kotlin's lazy with the given thread-safety mode. */
    @JvmStatic
    fun lazy(mode: LazyMode, initializer: () -> Any?): LazyValue =
        LazyValue(kotlin.lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer))
}

/**
 * Reports the cursor and selection to the IME (compose's CursorAnchorInfoController): the editor
 * inputs are set under [lock] by the service; [update] sends them when monitoring or asked once.
 */
class CursorAnchorTracker(private val host: InputHost, private val manager: VariableCache) {
    @JvmField val lock = Any()
    @JvmField var value: EditorValue? = null
    @JvmField var indexMapper: IndexMapper? = null
    @JvmField var textState: Any? = null
    @JvmField var matrixCallback: MatrixCallback? = null
    @JvmField var innerBounds: Bounds? = null
    @JvmField var outerBounds: Bounds? = null
    @JvmField var monitorEnabled = false
    @JvmField var updateRequested = false

    fun update() {
        // Nothing is reported until the service has set a value.
        val value = value ?: return
        val imm = (manager.manager as LazyValue).getValue() as InputMethodManager
        val view = manager.view as View
        // updateRequested is cleared only at the end, so a request survives this early return.
        if (!imm.isActive(view)) return
        val matrix = Matrix()
        // With no callback the identity matrix is sent.
        matrixCallback?.localToScreen(matrix)
        val builder = CursorAnchorInfo.Builder()
            .setMatrix(matrix)
            .setSelectionRange(TimeValue.start(value.selection), TimeValue.end(value.selection))
        val composition = value.composition
        if (composition != null) {
            val start = TimeValue.start(composition.packed)
            val end = TimeValue.end(composition.packed)
            // The composition's ends may come in either order; min and max give a valid range, so
            // 7..3 takes characters 3 to 7.
            builder.setComposingText(start, value.content.text.subSequence(minOf(start, end), maxOf(start, end)))
        }
        imm.updateCursorAnchorInfo(view, builder.build())
        updateRequested = false
    }
}

object AndroidTextInputServiceParts {
    /** A boxed TextRange (or a TimeValue, or null) as a packed TimeValue. */
    @JvmStatic
    fun toTimeValue(range: Any?): TimeValue? = when (range) {
        is TextRange -> TimeValue((range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL))
        else -> range as TimeValue?
    }

    /**
     * The frame task (RunnableTask kind 6): applies the queued commands at once, as compose's
     * processInputCommands does; nothing is done while the view has no focus.
     */
    @JvmStatic
    fun processInputCommands(service: AndroidTextInputService) {
        // Cleared first, so every early return below also leaves nothing pending.
        service.pendingCommands = null
        val view = service.view
        val queue = service.commandQueue
        if (!view.isFocused) {
            // Focus is on another text editor: the queue is kept rather than dropped.
            if (view.rootView.findFocus()?.onCheckIsTextEditor() == true) return
            queue.clear()
            return
        }
        var startInput: Boolean? = null
        var showKeyboard: Boolean? = null
        // Later commands override earlier ones, so StartInput then StopInput ends stopped with the
        // keyboard hidden. Show or hide after a StopInput in the same pass is ignored.
        for (i in 0 until queue.size) {
            when (val command = queue[i]) {
                InputCommand.StartInput -> { startInput = true; showKeyboard = true }
                InputCommand.StopInput -> { startInput = false; showKeyboard = false }
                InputCommand.ShowKeyboard, InputCommand.HideKeyboard ->
                    if (startInput != false) showKeyboard = command == InputCommand.ShowKeyboard
            }
        }
        queue.clear()
        val imm = (service.inputMethodManager.manager as LazyValue).getValue() as InputMethodManager
        // On start the input restarts before the keyboard is shown; on stop, the keyboard is
        // hidden before the restart below.
        if (startInput == true) imm.restartInput(view)
        when (showKeyboard) {
            true -> imm.showSoftInput(view, 0)
            false -> imm.hideSoftInputFromWindow(view.windowToken, 0)
            null -> {}
        }
        if (startInput == false) imm.restartInput(view)
    }
}
