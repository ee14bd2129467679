package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

/**
 * ConstraintTrackingWorker's private setupAndRunConstraintTrackingWork as the shrunk copy calls it
 * (ConstraintTrackingWorker.e(worker, continuation)), handing on to WorkManager's own by
 * reflection. The library's frame resumes the given continuation with its result, which then comes
 * back here with the sign bit set in its label: that call gives the stored result.
 */
public final class ConstraintTrackingWork {
    private ConstraintTrackingWork() {}

    private static Method setupAndRun;

    public static Object e(ConstraintTrackingWorker worker, ConstraintTrackingContinuation continuation) {
        // A set sign bit marks the second entry, when the library resumes with its result.
        if ((continuation.label & Integer.MIN_VALUE) != 0) {
            // Subtracting MIN_VALUE clears just that bit: a label of MIN_VALUE + 1 becomes 1.
            continuation.label -= Integer.MIN_VALUE;
            // A failure stored as the result is rethrown here instead of being returned.
            Failures.throwOnFailure(continuation.result);
            return continuation.result;
        }
        try {
            // The method is looked up once and cached. Two first calls at once only repeat the
            // lookup.
            if (setupAndRun == null) {
                Method method = ConstraintTrackingWorker.class.getDeclaredMethod("setupAndRunConstraintTrackingWork", Continuation.class);
                method.setAccessible(true);
                setupAndRun = method;
            }
            return ReflectiveCalls.invoke(setupAndRun, worker, continuation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
