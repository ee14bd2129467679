/*
 * Every measuring call goes to the wrapped policy. Two wrappers are equal when their policies are
 * equal, so a new wrapper around the same policy is not treated as a change.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the files' name: hands on to the library's policy. */
class ColumnPolicyWrapper(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnPolicyWrapper && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
