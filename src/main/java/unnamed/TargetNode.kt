package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for the node that ValueElement4 creates: holds the target function it is given. */
class TargetNode : Modifier.Node() {
    /**
     * This starts null and holds the function it was last given.
     */
    var target: Function1<Any?, Any?>? = null
}
