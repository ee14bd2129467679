package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * What a SnackbarQueue shows: the message, an optional action label and how long it stays. It
 * never asks for a separate dismiss action.
 */
class SnackbarMessage(
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {
    /**
     * Always false: no dismiss icon is shown beside the message.
     */
    override val withDismissAction: Boolean
        get() = false
}
