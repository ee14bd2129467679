package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A CallbackToFutureAdapter completer with the handle of its cancellation (SuspendStateMachine2 kind 29 completes it). */
public final class CompleterHandle {
    public final CallbackToFutureAdapter.Completer completer;
    public final CancellationHandle handle;

    public CompleterHandle(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
        // Built once for each completer, so the handle and the completer stay paired.
        this.handle = new CancellationHandle(completer);
    }

    /** Completes the future with the value. */
    public boolean complete(Object value) {
        // Returns false when the future was already set or cancelled. A later value is dropped.
        return completer.set(value);
    }
}
