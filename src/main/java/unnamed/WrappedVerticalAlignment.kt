/*
 * Delegates to the wrapped Alignment.Vertical. hashCode is the wrapped one's, so equal wrappers
 * hash alike, as equals requires.
 */
package unnamed

import androidx.compose.ui.Alignment

/** A vertical Alignment under the files' name: hands on to the library's. */
class WrappedVerticalAlignment(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean = other is WrappedVerticalAlignment && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
