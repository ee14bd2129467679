/*
 * Wraps a Compose Shape and forwards createOutline to it. Two wrappers are equal when their
 * wrapped shapes are equal, and the hash follows the wrapped shape.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

/** A Shape under the files' name: hands on to the library's. */
class DelegatingShape(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is DelegatingShape && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()
}
