package unnamed

import kotlinx.coroutines.delay

/**
 * Kind 0 forwards the invoked value to the repository at once; kind 1 waits, then merges the
 * payload only when its text is non-empty.
 */
class ScheduledUpdateCoroutine private constructor(
    private val kind: Int,
    private val owner: ReaderHost,
    private var amount: Float
) {
    // Sends the value passed on invocation straight to the repository.
    constructor(owner: ReaderHost) : this(0, owner, 0f)

    // Merges the pending payload with the stored amount after a short delay.
    constructor(owner: ReaderHost, amount: Float) : this(1, owner, amount)

    suspend operator fun invoke(value: Float = amount) {
        val amount = value

        if (kind == 0) {
            owner.repository.updateProgress(owner.itemId, amount)
            return
        }

        // The merge runs only after this 400 ms delay, so cancelling the coroutine while it waits
        // skips it.
        delay(400)

        if (owner.payload.text.isNotEmpty()) {
            owner.progressMerger.merge(owner.payload, amount)
            // Cleared only after a merge; an empty payload leaves pending untouched.
            owner.pending = null
        }
    }
}
