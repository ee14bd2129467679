package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box's measure policy (foundation's) under the type name the list screens keep it by; `of` gives a served policy that name. */
interface ButtonColors : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): ButtonColors = policy as? ButtonColors ?: Of(policy)
    }

    private class Of(policy: MeasurePolicy) : ButtonColors, MeasurePolicy by policy
}
