package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's structuralEqualityPolicy under the name its callers give it. */
object DefaultEqualityPolicy : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()
