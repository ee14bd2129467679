@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * Stand-in for foundation's internal TraversablePrefetchStateNode in the shape PrefetchStateElement
 * builds it (made empty, then given its state): a traversable node that nested lazy layouts find by
 * its key to reach the prefetch state of the layout around them.
 */
class TraversablePrefetchStateNode : Modifier.Node(), TraversableNode {
    /**
     * Reading this before the state is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var prefetchState: LazyLayoutPrefetchState

    /**
     * Nested layouts search by this exact key. A different string hides this node from them.
     */
    override val traverseKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
}
