package unnamed

/**
 * Passes the snapshot's duration to [action]; every kind does the same.
 */
class DelayedActionCoroutine(
    private val kind: Int,
    private val action: suspend (Any, DurationValue) -> Unit,
    private val context: Any,
    private val snapshot: ItemSnapshot,
) {
    suspend fun run() {
        // The duration is read from the snapshot once, before the action runs.
        val capturedDuration = snapshot.duration
        val forwardDuration = DurationValue(capturedDuration)
        action.invoke(context, forwardDuration)
    }
}
