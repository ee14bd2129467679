package unnamed

import androidx.compose.ui.Modifier

/**
 * Stand-in for the node that StateElement and StateNodeElement create: holds the source it is
 * given and, for StateNodeElement, the packed constant it sets.
 */
class StateNode : Modifier.Node() {
    /**
     * Both fields start at null and 0 until the creating element sets them.
     */
    var source: Any? = null
    var constant: Long = 0L
}
