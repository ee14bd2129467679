package unnamed

import androidx.compose.ui.Alignment

/** A vertical Alignment under the files' name: hands on to the library's. */
class wa0(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    /**
     * Two wrappers of equal alignments are equal, and the hash follows the same alignment.
     */
    override fun equals(other: Any?): Boolean = other is wa0 && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
