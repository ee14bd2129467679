package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A horizontal Arrangement under the files' name: hands on to the library's. */
class qw(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    /**
     * Wrappers of equal arrangements compare equal, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean = other is qw && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()
}
