/*
 * Wraps a LazyLayoutPrefetchState, an experimental foundation API and the reason for the file-wide
 * opt-in, in a modifier element. Its TraversablePrefetchStateNode receives the state on create and
 * again on every update. Equality and hash depend only on prefetchState, so elements that wrap the
 * same state count as unchanged.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as PrefetchState
import androidx.compose.ui.node.ModifierNodeElement

internal class PrefetchStateElement(
    val prefetchState: PrefetchState
) : ModifierNodeElement<TraversablePrefetchStateNode>() {

    override fun create(): TraversablePrefetchStateNode {
        val node = TraversablePrefetchStateNode()
        node.prefetchState = prefetchState
        return node
    }

    override fun update(node: TraversablePrefetchStateNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchStateElement) return false
        if (!StringUtils.areEqual(prefetchState, other.prefetchState)) return false
        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ")"
    }
}
