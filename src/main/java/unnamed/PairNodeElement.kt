/*
 * Modifier element that creates and updates a PairNode from a ByteSource and an optional
 * ScrollDispatcher; equality and hashing use both values. update releases the old dispatcher only
 * if the node owned it and uses a fresh dispatcher when none is given. If the node is attached,
 * update binds the current dispatcher to it.
 */
package unnamed

import androidx.compose.ui.Modifier.Node as ElementNode
import unnamed.PairNodeBase as NodeElement
import unnamed.ScrollDispatcher as Segment

internal class PairNodeElement(val first: ByteSource, val second: Segment?) : NodeElement() {
	override fun create(): PairNode {
		return PairNode(
			first,
			second
		)
	}

	override fun equals(other: Any?): Boolean {
		if (other !is PairNodeElement) return false
		val that = other
		if (!StringUtils.areEqual(that.first, first))
			return false

		if (!StringUtils.areEqual(that.second, second))
			return false

		return true
	}

	override fun update(node: ElementNode) {
		val pairNode = node as PairNode

		pairNode.first = first
		run {
			val previous = pairNode.second

			// Ownership is cleared only when this node holds it, so a dispatcher owned by another
			// node is left alone.
			if (previous.owner === pairNode) {
				previous.owner = null
			}
			val segment = second
			if (segment == null) {
				pairNode.second = Segment()
			} else if (segment !== previous) {
				pairNode.second = segment
			}
			if (pairNode.attached) {
				val current = pairNode.second

				current.owner = pairNode
				current.pending = null

				pairNode.job = null

				// A fresh callback and fork are installed, and job is cleared, so nothing from the
				// previous binding carries over.
				current.callback = Runnable2(13, pairNode)
				current.forked = pairNode.fork()
			}
			null
		}
	}

	override fun hashCode(): Int {
		var i = first.hashCode() * 31

		val segment = second
		return i + (segment?.hashCode() ?: 0)
	}
}
