package unnamed

import androidx.compose.ui.Modifier

/** A fill modifier under the files' name (compose-foundation's FillElement): hands on to the library's. */
class za2(private val modifier: Modifier) : Modifier by modifier {
    /**
     * Equality goes by the wrapped modifier alone.
     */
    override fun equals(other: Any?): Boolean = other is za2 && other.modifier == modifier

    /**
     * Hashes only the wrapped modifier, matching equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = modifier.hashCode()
}
