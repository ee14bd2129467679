/*
 * Builds a Compose modifier element for SurfaceNode. Update reapplies the spec to an existing
 * node, and when that node is not attached it disposes the overlay and sends two change
 * notifications. Equality uses the spec by value and the callback by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SurfaceNodeElement(
    val edge: () -> Unit,
    val spec: SurfaceSpec?,
) : ModifierNodeElement<SurfaceNode>() {
    override fun create() = SurfaceNode(edge, spec)

    override fun update(node: SurfaceNode) {
        // Read before applySpec, so it holds the attach state the node had on entry.
        val shapeChanged = !node.isAttached
        node.applySpec(
            spec = spec,
            downstream = null,
            force = false,
            notify = true,
            collector = null,
            rawConfig = null,
            currentContext = edge,
        )
        if (shapeChanged) {
            node.overlay?.dispose()
            node.notifyChanged(invalidateGeometry = false)
            node.notifyChanged(invalidateGeometry = true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance never compares equal.
        if (other == null || SurfaceNodeElement::class.java != other.javaClass) return false
        other as SurfaceNodeElement
        // The callback is compared by identity.
        return spec == other.spec && edge === other.edge
    }

    override fun hashCode(): Int {
        // A null spec counts as 0, so two elements with null specs hash alike when their callbacks
        // do.
        var result = (spec?.hashCode() ?: 0) * 961
        result = (result + false.hashCode()) * 31
        result = (result + true.hashCode()) * 29791
        result = (edge.hashCode() + result) * 923521
        return true.hashCode() + result
    }
}
