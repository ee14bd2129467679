/*
 * Lets subclasses supply node creation and update under the names e and h; create and update are
 * final and call only those.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** Compose's ModifierNodeElement under its renamed members: e() creates the node, h() updates it. */
abstract class ModifierElementBase<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun e(): N

    abstract fun h(node: N)

    final override fun create(): N = e()

    final override fun update(node: N) = h(node)
}
