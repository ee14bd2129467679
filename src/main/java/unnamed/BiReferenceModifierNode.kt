package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/** The handlers that BiReferenceNode holds: a key event in, whether it was consumed out. */
typealias KeyEventHandler = (KeyEvent) -> Boolean

/**
 * Stand-in for compose-ui's internal KeyInputNode under the name the BiReferenceNode copy gives it
 * (a reading: the element's two nullable handlers compared by identity are KeyInputElement's
 * onKeyEvent and onPreKeyEvent): first sees key events, second sees them before the focused child.
 */
class BiReferenceModifierNode : Modifier.Node(), KeyInputModifierNode {
    /**
     * Either handler may be null; a missing handler leaves the event unconsumed.
     */
    var first: KeyEventHandler? = null
    var second: KeyEventHandler? = null

    /**
     * A null or false result lets the event go on to other handlers.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean = first?.invoke(event) ?: false

    override fun onPreKeyEvent(event: KeyEvent): Boolean = second?.invoke(event) ?: false
}
