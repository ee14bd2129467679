/*
 * Modifier element that binds a SessionLifecycle node to an interaction source. create sets the
 * source on a new node. update closes the node's current session before switching to a different
 * source, and leaves the node alone when both sources are equal.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as SessionSource
import androidx.compose.ui.Modifier.Node as ElementNode
import unnamed.NodeOverElement as NodeElement

internal class ValueNodeElement2(val value: SessionSource) : NodeElement() {
	override fun create(): ElementNode {
		val node = SessionLifecycle()
		node.source = value
		return node
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ValueNodeElement2) return false; return StringUtils.areEqual(other.value, value)
	}

	override fun update(node: ElementNode) {
		val lifecycle = node as SessionLifecycle

		val current = lifecycle.source
		val source = value
		if (!StringUtils.areEqual(current, source)) {
			lifecycle.closeSession()
			lifecycle.source = source
		}
	}

	/**
	 * Hashing uses only value, matching equals.
	 */
	override fun hashCode(): Int = value.hashCode() * 31
}
