package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical Arrangement under the files' name: hands on to the library's. */
class rw(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement {
    /**
     * Equal when wrapping equal arrangements, so wrapping the same one twice still compares equal.
     */
    override fun equals(other: Any?): Boolean = other is rw && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()
}
