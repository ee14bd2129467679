/*
 * Compose modifier element that creates a node from a spec and, on update, swaps the spec into the
 * existing node.
 */
package unnamed

import unnamed.ElementStyles as ReaderUi
import unnamed.SpecNode as ElementNode
import androidx.compose.ui.node.ModifierNodeElement

private class ValueElement3(
	val value: Spec,
) : ModifierNodeElement<ElementNode>()
{
	override fun create() = ElementNode( value )

	override fun update(node: ElementNode)
	{
		node.spec = value
	}

	override fun hashCode(): Int
	{
		// The two constant -1f hashes never change, so only the spec varies the hash, consistent
		// with equals comparing only the spec.
		var r = value.hashCode() * 31
		r += (-1f).hashCode() * 31
		return ( (-1f).hashCode() + r ) * 31
	}

	override fun equals(other: Any?) =

		other is ValueElement3
		&& other.value == value
		&& ReaderUi.defaultStyle == ReaderUi.defaultStyle
}
