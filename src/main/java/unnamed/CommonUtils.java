package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' cancellation check under the name the app's download code gives it. */
public final class CommonUtils {
    private CommonUtils() {}

    /** Throws the CancellationException of the context's job when that job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
