/*
 * Turns pointer enter and exit events into hover interactions on a MutableInteractionSource. On
 * the main pass, an Enter event launches a coroutine that emits an Enter only while no session is
 * open. An Exit event launches one that emits the matching Exit and clears the session. A
 * cancelled pointer input or a detach closes any open session at once with tryEmit, since no
 * coroutine is launched on those paths.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

class SessionLifecycle : Modifier.Node(), PointerInputModifierNode {
    /**
     * Must be set before the first pointer event or close; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: MutableInteractionSource
    /**
     * Holds the Enter that is open, or null; an Exit must carry this same instance to pair with
     * it.
     */
    var session: HoverInteraction.Enter? = null

    private suspend fun ensureSession() {
        // The null check stops repeated Enter events from emitting a second Enter while one is
        // open.
        if (session == null) {
            val ws = HoverInteraction.Enter()
            source.emit(ws)
            session = ws
        }
    }

    private suspend fun releaseSession() {
        val s = session
        if (s != null) {
            source.emit(HoverInteraction.Exit(s))
            session = null
        }
    }

    /**
     * Both a cancelled pointer input and a detach end any session that is still open.
     */
    override fun onCancelPointerInput() {
        closeSession()
    }

    override fun onDetach() {
        closeSession()
    }

    fun closeSession() {
        val s = session
        if (s != null) {
            // tryEmit does not suspend and reports whether the Exit was accepted, but the session
            // is cleared in either case.
            source.tryEmit(HoverInteraction.Exit(s))
            session = null
        }
    }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, size: IntSize) {
        // Events are acted on only in the main pass, so each one opens or ends a session once, not
        // once per pass.
        if (pass == PointerEventPass.Main) {
            // event type 4 (Enter) opens a session, type 5 (Exit) ends it
            val type = event.type
            if (type == PointerEventType.Enter) {
                launchIn(coroutineScope, null, null, { ensureSession() }, 3)
                return
            }
            if (type == PointerEventType.Exit) {
                launchIn(coroutineScope, null, null, { releaseSession() }, 3)
            }
        }
    }
}
