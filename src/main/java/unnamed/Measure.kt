package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's measure policy (compose-ui's MeasurePolicy) under the type name AppHelpers declares; `of` gives a served policy that name. */
interface Measure : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): Measure = policy as? Measure ?: Of(policy)
    }

    private class Of(policy: MeasurePolicy) : Measure, MeasurePolicy by policy
}
