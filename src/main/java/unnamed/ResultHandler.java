package unnamed;

/**
 * Run when a session command's result future completes (WorkStartTask kind 10): kind 0 reads the
 * result and logs a failed command under its name.
 */
public final class ResultHandler implements Runnable {
    public final int kind;
    public final FutureSource result;
    public final CallbackRecord record;

    public ResultHandler(int kind, FutureSource result, CallbackRecord record) {
        this.kind = kind;
        this.result = result;
        this.record = record;
    }

    @Override
    public void run() {
        try {
            Object value = result.get();
            // Only a SessionResult is checked; any other value, null included, passes with no log.
            if (value instanceof androidx.media3.session.SessionResult
                    && ((androidx.media3.session.SessionResult) value).resultCode != androidx.media3.session.SessionResult.RESULT_SUCCESS) {
                android.util.Log.w("MediaController", "Command " + record.name + " failed: " + ((androidx.media3.session.SessionResult) value).resultCode);
            }
        } catch (Exception e) {
            // Any exception from get is logged under the command's name and not rethrown, so run
            // never fails.
            android.util.Log.w("MediaController", "Command " + record.name + " failed", e);
        }
    }
}
