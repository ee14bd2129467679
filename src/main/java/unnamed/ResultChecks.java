package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the name DownloadCoroutine calls it by. */
public final class ResultChecks {
    private ResultChecks() {}

    /** Throws the failure that a coroutine was resumed with; a plain value passes. */
    public static void throwOnFailure(Object result) {
        // A failure result throws its exception here; any other value, null included, returns
        // normally.
        ResultKt.throwOnFailure(result);
    }
}
