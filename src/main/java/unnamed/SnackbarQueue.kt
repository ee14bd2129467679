/*
 * Shows snackbar messages one at a time. enqueue holds the mutex while it publishes an
 * ActiveSnackbar that carries the message and its continuation, then suspends until that
 * continuation is resumed with a SnackbarResult. The finally block clears currentMessage on resume
 * or cancellation, so the next caller gets the lock with nothing showing.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SnackbarQueue {

    val mutex = Mutex()

    val currentMessage: MutableState<ActiveSnackbar?> = mutableStateOf(null)

    suspend fun show(
        message: String,
        actionLabel: String? = null,
        indefinite: Boolean = true
    ): SnackbarResult {
        // A message with an action stays until dismissed unless a short one is asked for.
        val duration = if (indefinite && actionLabel != null) {
            // For example, show("Saved", "Undo") is Indefinite, while show("Saved") or indefinite
            // = false gives Short.
            SnackbarDuration.Indefinite
        } else {
            SnackbarDuration.Short
        }

        return enqueue(SnackbarMessage(message, actionLabel, duration))
    }

    suspend fun enqueue(message: SnackbarMessage): SnackbarResult {
        mutex.withLock {
            try {
                return suspendCancellableCoroutine {
                    currentMessage.value = ActiveSnackbar(message, it)
                }
            } finally {
                currentMessage.value = null
            }
        }
    }

}
