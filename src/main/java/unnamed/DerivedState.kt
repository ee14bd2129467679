package unnamed

import androidx.compose.runtime.State

/** Compose's derived state (derivedStateOf) under the name its callers give it. */
class DerivedState(state: State<Any?>) : ReadableState, State<Any?> by state
