package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.MoreExecutors;

/** The cancellation of a completer's future, to listen to (CallbackToFutureAdapter.Completer.addCancellationListener). */
public final class CancellationHandle {
    public final CallbackToFutureAdapter.Completer completer;

    public CancellationHandle(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    /** Runs the listener at once on the thread that cancels. */
    public void addListener(Runnable listener, NoOpHandler direct) {
        // Guava's direct executor runs the listener on the thread that triggers it, with no
        // hand-off to another thread.
        completer.addCancellationListener(listener, MoreExecutors.directExecutor());
    }
}
