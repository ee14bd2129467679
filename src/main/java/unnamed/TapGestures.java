package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class TapGestures {
    private TapGestures() {}

    /**
     * Waits for the first down of a gesture. defaults is the default mask of awaitFirstDown: bit 0
     * set defaults requireUnconsumed (only an unconsumed down counts), bit 1 set defaults the pass
     * (Main). The callers that give an argument give requireUnconsumed false (mask 2) or the
     * Initial pass (mask 1); with 3 both are defaulted.
     */
    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation completion, int defaults) {
        // Bit 0 set gives true, which is awaitFirstDown's own default. Bit 0 clear gives false.
        boolean requireUnconsumed = (defaults & 1) != 0;
        // Mask 1 gives requireUnconsumed true on the Initial pass. Mask 2 gives false on Main.
        // Mask 3 gives true on Main. Mask 0 gives false on Initial.
        PointerEventPass pass = (defaults & 2) != 0 ? PointerEventPass.Main : PointerEventPass.Initial;
        return TapGestureDetectorKt.awaitFirstDown(scope, requireUnconsumed, pass, completion);
    }

    /** Waits for the first unconsumed down of a gesture, read in the Main pass. */
    public static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation completion) {
        // This is the same as calling with mask 3.
        return TapGestureDetectorKt.awaitFirstDown(scope, true, PointerEventPass.Main, completion);
    }

    /**
     * Waits, in pass, until all pointers are up (returns the last up change) or the gesture is
     * cancelled (returns null); COROUTINE_SUSPENDED when the wait suspends.
     */
    public static Object waitForUpOrCancellation(AwaitPointerEventScope scope, PointerEventPass pass, Continuation completion) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, completion);
    }

    /** awaitFirstDown with both arguments given (ScopedSuspendLambda's drag: requireUnconsumed false, the Initial pass). */
    public static Object awaitFirstDown(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation completion) {
        return TapGestureDetectorKt.awaitFirstDown(scope, requireUnconsumed, pass, completion);
    }

    /** awaitFirstDown with its default mask, under the name ScopedSuspendLambda calls (mask 2 from the drag detectors, 3 from detectTapAndPress). */
    public static Object awaitFirstPress(AwaitPointerEventScope scope, Continuation completion, int defaults) {
        // The mask means the same here: mask 2 gives false on Main, and mask 3 gives both
        // defaults.
        return awaitFirstDown(scope, completion, defaults);
    }

    /** waitForUpOrCancellation under the name ScopedSuspendLambda's press gesture calls. */
    public static Object awaitRelease(AwaitPointerEventScope scope, PointerEventPass pass, Continuation completion) {
        // Returns null on cancellation and the last up change otherwise; COROUTINE_SUSPENDED must
        // be handed back up.
        return waitForUpOrCancellation(scope, pass, completion);
    }

    /** detectTapAndPress' default onPress (does nothing): a press task is launched only for another one. */
    public static final Object emptyPressHandler = ScopedSuspendLambdaPartsKt.getEmptyPressHandler();

    /** detectTapAndPress' launchAwaitingReset: task starts once the gesture's reset job has finished. */
    public static kotlinx.coroutines.Job launchAfter(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.Job resetJob,
            Object task) {
        // task must be a Function2, or this cast throws ClassCastException before anything is
        // launched.
        return ScopedSuspendLambdaPartsKt.launchAwaitingReset(scope, resetJob, (kotlin.jvm.functions.Function2) task);
    }
}
