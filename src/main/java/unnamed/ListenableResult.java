package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A running worker's future (WorkerWrapper.launch's): whether the work must be rescheduled. */
public final class ListenableResult {
    public final ListenableFuture future;

    public ListenableResult(ListenableFuture future) {
        // Held as given; nothing here completes or cancels the future.
        this.future = future;
    }
}
