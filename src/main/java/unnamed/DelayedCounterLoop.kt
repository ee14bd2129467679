/*
 * If enabledFlow is off, a call just turns it on; otherwise counter rises three times, after 150,
 * 350 and 700 ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedCounterLoop(
    counter: MutableState<Int>,
    enabledFlow: MutableState<Boolean>,
) {
    if (!enabledFlow.value) {
        enabledFlow.value = true
        return
    }
    val delays = longArrayOf(150, 350, 700)
    for (delayMillis in delays) {
        delay(delayMillis)
        counter.value++
    }
}
