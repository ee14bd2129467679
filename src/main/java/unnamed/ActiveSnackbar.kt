package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The message a SnackbarQueue currently shows, with the suspended caller that waits for it: the
 * action or a dismissal resumes that caller once with the matching result.
 */
class ActiveSnackbar(
    private val message: SnackbarMessage,
    private val continuation: CancellableContinuation<SnackbarResult>,
) : SnackbarData {
    override val visuals: SnackbarMessage
        get() = message

    override fun performAction() {
        // The isActive check lets only the first of action or dismiss resume the caller. Later
        // calls, or calls after cancellation, do nothing.
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    override fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}
