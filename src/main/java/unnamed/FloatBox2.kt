package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Compose's MutableFloatState (mutableFloatStateOf) under the name its callers give it. */
class FloatBox2(initialValue: Float) : MutableFloatState by mutableFloatStateOf(initialValue)
