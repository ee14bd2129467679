package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for the node that InsetsNodeElement creates: holds the target it is given. */
class InsetsValue : Modifier.Node() {
    /**
     * Defaults to a no-op, so calling target before it is set does nothing.
     */
    var target: (Any) -> Unit = {}
}
