package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs the block for each new snapshot value, cancelling the run for the previous value.
internal suspend fun <T> collectLatestSnapshot(
    source: () -> T,
    block: suspend (T) -> Unit,
) = coroutineScope {
    var job: Job? = null
    snapshotFlow(source).collect { value ->
        job?.cancel()
        // Each snapshot value gets its own child job; because the scope waits for children, the
        // last block finishes before returning.
        job = launch { block(value) }
    }
}
