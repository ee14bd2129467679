/*
 * Compose modifier element that holds a semantics lambda and a merge flag. create builds a
 * FlagNode from them, passing false for the second argument. update copies both values onto a node
 * that already exists. equals and hashCode let Compose skip update when nothing changed, and
 * semanticsConfiguration builds a new configuration on each read.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class FlagElement(
    val properties: (SemanticsPropertyReceiver) -> Unit,
    val mergeDescendants: Boolean,
) : ModifierNodeElement<FlagNode>(), SemanticsModifier {

    override fun create(): FlagNode {
        return FlagNode(mergeDescendants, false, properties)
    }

    override fun equals(other: Any?): Boolean {
        val flagElement = other as? FlagElement
        // The lambda is compared by reference, so a new lambda instance on each recomposition
        // makes the elements unequal and leads to update, even when its body is the same.
        return flagElement != null && mergeDescendants == flagElement.mergeDescendants && properties === flagElement.properties
    }

    override val semanticsConfiguration: SemanticsConfiguration get() {
        val config = SemanticsConfiguration()
        config.isMergingSemanticsOfDescendants = mergeDescendants
        properties(config)
        return config
    }

    override fun update(node: FlagNode) {
        node.mergeDescendants = mergeDescendants
        node.properties = properties
    }

    override fun hashCode(): Int {
        return properties.hashCode() + mergeDescendants.hashCode() * 31
    }
}
