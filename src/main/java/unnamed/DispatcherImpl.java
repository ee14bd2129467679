package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers as FlowUtils2 reads it before taking the main dispatcher. */
public final class DispatcherImpl {
    public CoroutineDispatcher defaultDispatcher() {
        // Default is the shared CPU-bound pool, sized to the cores with at least two threads.
        return Dispatchers.getDefault();
    }
}
