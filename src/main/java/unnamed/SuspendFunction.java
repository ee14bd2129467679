package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Starts the work that completes a CallbackToFutureAdapter future (WorkManager's launchFuture):
 * answers the future's tag.
 */
public interface SuspendFunction extends CallbackToFutureAdapter.Resolver {
    Object start(CompleterHandle completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Wraps the adapter's completer in a handle so start never sees the raw completer; start's
        // return value becomes the future's tag.
        return start(new CompleterHandle(completer));
    }
}
