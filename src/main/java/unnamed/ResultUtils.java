package unnamed;

import kotlin.ResultKt;

/**
 * Same as ResultChecks: both hand the value straight to kotlin.ResultKt.throwOnFailure.
 */
public final class ResultUtils {
    private ResultUtils() {}

    /** Throws the exception of a failed result as a resumed coroutine body receives it; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
