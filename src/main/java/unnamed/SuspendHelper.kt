package unnamed

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession

/**
 * Compose's establishTextInputSession under the name that its decompiled frame (SuspendStateMachine)
 * re-enters it by: runs the block as the node's text input session; it never returns.
 */
object SuspendHelper {
    /**
     * Static so Java callers reach it without the object instance. The Nothing return means a call
     * here never completes normally.
     */
    @JvmStatic
    suspend fun execute(node: PlatformTextInputModifierNode, block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing =
        node.establishTextInputSession(block)
}
