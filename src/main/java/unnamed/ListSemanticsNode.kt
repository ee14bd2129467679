package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * Stand-in for the semantics node of a lazy list that NodeElement creates: holds the item scope,
 * the list's semantic state, the scroll direction and the enabled flag it is given, and gives the
 * list its collection info (read again by refreshSemantics) while enabled.
 */
class ListSemanticsNode(
    var scope: () -> Any?,
    var config: SemanticState,
    var direction: Orientation,
    var enabled: Boolean,
) : Modifier.Node(), SemanticsModifierNode {
    private var collection = config.collectionInfo()

    /**
     * Collection info is read once when the node is made; call this after config changes so the
     * next semantics pass reports the new info.
     */
    fun refreshSemantics() {
        collection = config.collectionInfo()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        isTraversalGroup = true
        // A disabled list stays a traversal group but reports no collection info.
        if (enabled) collectionInfo = collection
    }
}
