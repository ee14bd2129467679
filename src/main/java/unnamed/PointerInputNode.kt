/*
 * Builds and refreshes a KeyedPointerInputNode that holds two keys and a PointerInputEventHandler.
 * equals and hashCode decide whether an element counts as unchanged, and update copies the keys
 * and handler onto the existing node, calling Q0 first when anything it tracks has changed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ModifierNodeElement

class PointerInputNode(
    val key1: Any?,
    val key2: Any? = null,
    val block: PointerInputEventHandler
) :
    ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return KeyedPointerInputNode(key1, key2, block)
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = 31 * result + (key2?.hashCode() ?: 0)
        // 961 is 31 squared, which weights block one step beyond key2.
        result = 961 * result + block.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputNode) return false
        return key1 == other.key1 &&
                key2 == other.key2 &&
                block === other.block
    }

    override fun update(node: Modifier.Node) {
        node as KeyedPointerInputNode

        val keysChanged1 = node.B != key1
        node.B = key1

        val keysChanged2 = node.C != key2 || keysChanged1
        node.C = key2

        // Only the handler's class is compared, so a new instance of the same class is stored
        // without triggering Q0.
        val blockChanged = node.D.javaClass !== block.javaClass
        if (blockChanged || keysChanged2) {
            node.Q0()
        }

        node.D = block
    }
}
