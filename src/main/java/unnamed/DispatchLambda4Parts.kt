package unnamed

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import java.util.concurrent.atomic.AtomicInteger

/*
 * The types that DispatchLambda4's cases read and that no file holds, written from that caller:
 * a text field's D-pad handling (compose-foundation's interceptDPadAndMoveFocus: the arrows move
 * focus, the centre key shows the keyboard) on the served FocusManager and
 * SoftwareKeyboardController, the paged list's request, and a worker's stop reason.
 */

/** What DispatchLambda4 kind 0 hands an event to, together with the event. */
interface EventTarget

/** A page request of the paged list: its id. */
class PageRequest(@JvmField val id: String)

/** A mapping of a list item (items(list) { ... } content's per-item step). */
fun interface ItemMapper {
    fun invoke(item: Any?): Any?
}

/**
 * The focus mover of the D-pad handling (a ScrollHandler as DispatchLambda4 declares it, with no
 * handler of its own), on a served FocusManager: the directions are numbered as
 * Compose's FocusDirection (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down).
 */
class DefaultScrollHandler(private val focusManager: FocusManager) : ScrollHandler() {
    /**
     * wrapAround is not read. Any direction outside 1 to 5, such as 0 or 7, moves down. The result
     * is false when focus could not move.
     */
    fun move(direction: Int, wrapAround: Boolean): Boolean = focusManager.moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            else -> FocusDirection.Down
        },
    )
}

/** The software keyboard's controller (Compose's SoftwareKeyboardController under the files' name). */
interface InputController

/** The keyboard controller on a served SoftwareKeyboardController. */
class DefaultInputController(private val controller: SoftwareKeyboardController) : InputController {
    fun show() = controller.show()
}

/** Compose's Key comparisons (Key.DirectionUp == event.key) on the platform key codes. */
object KeyMatcher {
    @JvmStatic
    fun matches(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}

/** A worker's delegate (WorkManager's WorkerWrapper as the stop listener reads it): the stop reason, -256 until stopped. */
class WorkerDelegate {
    @JvmField val reason = AtomicInteger(-256)
}
