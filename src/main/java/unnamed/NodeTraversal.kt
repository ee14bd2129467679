package unnamed

import androidx.compose.ui.node.traverseAncestors as traverseTreeAncestors

/**
 * The nearest ancestor that supplies the same value as this node and that [predicate] accepts,
 * or null when there is none.
 */
internal fun ValueSupplier.findNearestAncestor(predicate: (ValueSupplier) -> Boolean): ValueSupplier? {
    var found: ValueSupplier? = null
    traverseTreeAncestors(supplyValue()) {
        if (it is ValueSupplier && predicate(it)) {
            found = it
            // Returning false ends the walk at the first match, so found holds the nearest
            // ancestor.
            false
        } else {
            // true keeps walking up the tree.
            true
        }
    }
    return found
}

/**
 * Visits the ancestors of [node] that are of its exact class and supply the same value, nearest
 * first, for as long as [block] returns true.
 */
internal fun <T : ValueSupplier> traverseAncestors(node: T, block: (T) -> Boolean) {
    // The walk stops as soon as block returns false.
    node.traverseTreeAncestors(block)
}
