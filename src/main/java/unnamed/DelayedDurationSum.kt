/*
 * Waits on the stream's delays, awaits a chunk at the delayed state, then returns the input state
 * plus the chunk and the final delay.
 */
package unnamed

import unnamed.NestedScrollLogic as ChunkStream

class DelayedDurationSum(val stream: ChunkStream) : suspend (ResultBox) -> ResultBox {
    override suspend fun invoke(state: ResultBox): ResultBox {
        val delay = stream.delays

        val afterDelay = state + delay.awaitDelay(state)
        val chunk = stream.awaitChunk(afterDelay)
        val last = delay.delay(afterDelay + chunk, chunk)
        return state + (chunk + last)
    }
}
