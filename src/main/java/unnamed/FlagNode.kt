package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics node that FlagElement makes: applies its properties, and merges (or clears) the
 * semantics of its descendants when asked to.
 */
class FlagNode(
    var mergeDescendants: Boolean,
    var isClearingSemantics: Boolean,
    var properties: (SemanticsPropertyReceiver) -> Unit,
) : Modifier.Node(), SemanticsModifierNode {

    override val shouldMergeDescendantSemantics: Boolean
        get() = mergeDescendants

    /**
     * When true, the descendants' semantics are dropped rather than merged.
     */
    override val shouldClearDescendantSemantics: Boolean
        get() = isClearingSemantics

    /**
     * The block runs with this receiver, so it sets the node's properties directly.
     */
    override fun SemanticsPropertyReceiver.applySemantics() {
        properties(this)
    }
}
