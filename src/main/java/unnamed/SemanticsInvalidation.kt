package unnamed

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics

/** Compose's invalidateSemantics under the name NodeElement gives it. */
object SemanticsInvalidation {
    /**
     * Asks Compose to recompute this node's semantics.
     */
    @JvmStatic
    fun invalidate(node: SemanticsModifierNode) = node.invalidateSemantics()
}
