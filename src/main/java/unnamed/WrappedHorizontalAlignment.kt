/*
 * Delegates to the wrapped Alignment.Horizontal. Equality compares the wrapped values, so a
 * wrapper never equals the bare alignment it holds.
 */
package unnamed

import androidx.compose.ui.Alignment

/** A horizontal Alignment under the files' name: hands on to the library's. */
class WrappedHorizontalAlignment(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    override fun equals(other: Any?): Boolean = other is WrappedHorizontalAlignment && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
