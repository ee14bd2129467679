/*
 * Holds a snapshot-observed float by delegating all state behaviour to a Compose float state, so
 * reads through g are observed like floatValue.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** compose-runtime's mutable float state under the files' name; `g()` reads its value. */
class FloatStateBox(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun g(): Float = floatValue
}
