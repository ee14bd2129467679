package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under the files' name: hands on to the library's policy. */
class m74(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is m74 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
