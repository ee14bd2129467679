package unnamed;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * okio's AsyncTimeout under the names that PingTimeout (OkHttp's stream timeout) gives its steps:
 * onTimeout is timedOut, createTimeoutException newTimeoutException, exitTimedOut exit.
 */
public abstract class TimeoutBase extends AsyncTimeout {
    public abstract void onTimeout();

    public abstract IOException createTimeoutException(IOException cause);

    @Override
    protected void timedOut() {
        // okio calls timedOut on its watchdog thread, not on the I/O thread, so onTimeout should
        // return quickly.
        onTimeout();
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        return createTimeoutException(cause);
    }

    /** Leaves the timeout; true when it fired meanwhile. */
    public final boolean exitTimedOut() {
        // Must pair with each enter(). It returns true when the deadline passed before this call.
        return exit();
    }
}
