package unnamed

import androidx.compose.runtime.State

/** Compose's State (a snapshot state that is read) under the name its callers give it, holding any value. */
interface ReadableState : State<Any?>
