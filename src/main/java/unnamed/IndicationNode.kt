package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for the node that IndicationElement creates: holds the shape and the enabled flag. */
class IndicationNode : Modifier.Node() {
    /**
     * Null until the node is first updated.
     */
    var shape: IndicationShape? = null
    /**
     * Starts false, so a new node counts as disabled until it is set.
     */
    var enabled: Boolean = false
}
