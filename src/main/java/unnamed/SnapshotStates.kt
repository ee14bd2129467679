package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** Compose's mutableStateOf and derivedStateOf under the names AnchoredDragState and ThemedContentLambda give them. */
object SnapshotStates {
    @JvmStatic
    fun mutableState(value: Any?): MutableValueState = MutableValueState(value)

    @JvmStatic
    fun derived(calculation: () -> Any?): DerivedState = DerivedState(derivedStateOf(calculation))

    /**
     * The policy decides when a recomputed value counts as changed; readers are notified only
     * then.
     */
    @JvmStatic
    fun derivedWithPolicy(calculation: () -> Any?, policy: SnapshotMutationPolicy<Any?>): DerivedState =
        DerivedState(derivedStateOf(policy, calculation))

    /** derivedStateOf itself (the State, unwrapped), under the name ThemedContentLambda calls. */
    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
}
