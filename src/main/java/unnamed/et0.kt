package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the files' name: hands on to the library's policy. */
class et0(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Equality follows the wrapped policy, so two wrappers of one policy compare equal.
     */
    override fun equals(other: Any?): Boolean = other is et0 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
