/*
 * Describes a list semantics node by four values: createNode builds a ListSemanticsNode from them,
 * equals and hashCode compare them, and updateNode copies them onto an existing node, invalidating
 * its semantics only when direction or enabled actually changed.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.ui.Modifier.Node as ChainNode

internal class NodeElement(
    val scope: () -> Any?,
    val config: SemanticState,
    val direction: Axis,
    val enabled: Boolean
) : ElementFactory<ChainNode?>() {
    override fun createNode(): ListSemanticsNode {
        return ListSemanticsNode(scope, config, direction, enabled)
    }

    override fun equals(other: Any?): Boolean {
        val z: Boolean
        if (this === other) {
            z = true
        } else if (other is NodeElement) {
            val that = other
            // scope is compared by reference, so two elements built with distinct lambda instances
            // are never equal even if the lambdas behave alike.
            z = (scope === that.scope) && (config == that.config) &&
                (direction == that.direction) && (enabled == that.enabled)
        } else z = false
        return z
    }

    override fun updateNode(qi: ChainNode?) {
        val node = qi as ListSemanticsNode?
        node!!.scope = this.scope
        node.config = this.config
        if (node.direction != direction) {
            node.direction = direction
            SemanticsInvalidation.invalidate(node)
        }
        // An unchanged enabled flag returns here; a changed one refreshes the node's semantics
        // before invalidating, and a node whose direction also changed is invalidated twice.
        if (node.enabled == enabled) return
        node.enabled = enabled
        node.refreshSemantics()
        SemanticsInvalidation.invalidate(node)
    }

    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = result * 31 + config.hashCode()
        result = result * 31 + direction.hashCode()
        result = CodeHelpers.mixHash(result * 31, enabled, 31)
        return false.hashCode() + result
    }
}
