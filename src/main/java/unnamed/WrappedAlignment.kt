/*
 * Passes every Alignment call to the wrapped alignment. Two wrappers are equal when their wrapped
 * alignments are, and their hash codes match to suit.
 */
package unnamed

import androidx.compose.ui.Alignment

/** A two-axis Alignment under the files' name: hands on to the library's. */
class WrappedAlignment(private val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = other is WrappedAlignment && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
