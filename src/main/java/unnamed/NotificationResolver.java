package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Starts the work that completes a CallbackToFutureAdapter future (MediaNotificationCallback's
 * notification update): answers the future's tag.
 */
public interface NotificationResolver extends CallbackToFutureAdapter.Resolver {
    Object resolve(CompleterHandle completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Wraps the Completer once, so implementors see only CompleterHandle; the returned object
        // labels the future.
        return resolve(new CompleterHandle(completer));
    }
}
