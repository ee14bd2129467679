package unnamed

import androidx.compose.ui.Modifier

/**
 * Stand-in for the node that NodeElement2 creates: holds the handle it is linked to, the anchor,
 * the source and the alignment it is given, and tells its handle when it is attached or detached.
 */
class HolderNode(
    var holder: NodeHandle,
    var anchor: NodeAnchor,
    var source: SourceSpec,
    var alignment: AlignmentSpec,
) : Modifier.Node() {
    init {
        // The handle is linked at construction, before any attach, so the handle can reach the
        // node while it is still detached.
        holder.node = this
    }

    override fun onAttach() {
        // The state follows the node's attach and detach calls.
        holder.state = ElementState.Attached
    }

    override fun onDetach() {
        holder.state = ElementState.Detached
    }
}
