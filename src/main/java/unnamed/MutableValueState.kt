package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's MutableState (mutableStateOf) under the name its callers give it, holding any value. */
class MutableValueState(initialValue: Any?) : ReadableState, StateFlowHolder, MutableState<Any?> by mutableStateOf(initialValue)
