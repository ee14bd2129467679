package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier

/** Stand-in for the node that DefaultNodeElement creates: holds the size mode and the enforced flag. */
class DefaultNode(val kind: Int) : Modifier.Node() {
    /**
     * A new node starts at Min and not enforced.
     */
    var mode: IntrinsicSize = IntrinsicSize.Min
    var enforced: Boolean = false
}
