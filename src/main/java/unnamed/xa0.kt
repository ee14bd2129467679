package unnamed

import androidx.compose.ui.Alignment

/** A two-axis Alignment under the files' name: hands on to the library's. */
class xa0(private val alignment: Alignment) : Alignment by alignment {
    /**
     * Equality compares the wrapped alignment, so two wrappers of TopStart are equal, and hashCode
     * agrees.
     */
    override fun equals(other: Any?): Boolean = other is xa0 && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
