package unnamed.press

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Written from PeriodicRefreshLambda: the state that holds the press in progress (foundation's
 * pressInteraction state), under the name the file gives it. Kept in its own package so that
 * the Java files' other StateFlowHolder stays free.
 */
typealias StateFlowHolder = MutableState<PressInteraction.Press?>
