package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' helpers under the name that the files call them by: asFlow is
 * receiveAsFlow (PageStateHolder).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static <T> Flow<T> asFlow(ReceiveChannel<T> channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
