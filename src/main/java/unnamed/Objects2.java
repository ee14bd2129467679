package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality, as Kotlin compares two objects. */
public final class Objects2 {
    private Objects2() {}

    /** Keeps a value in its slot (an action mode started by WorkStartTask kind 0). */
    public static void assign(java.util.concurrent.atomic.AtomicReference slot, Object value) {
        // set replaces any earlier value, and threads that read the slot afterwards see the new
        // one.
        slot.set(value);
    }

    /** A new job for a worker's run, beside its scope's dispatcher (WorkManager's Processor.startWork). */
    public static CoroutineDispatcherHolder getDispatcher() {
        // Job(null) has no parent, so this job is not cancelled through a parent link when another
        // job ends.
        return new CoroutineDispatcherHolder(kotlinx.coroutines.JobKt.Job(null));
    }

    /** kotlinx's Job of a context (SentenceQuoteTask kind 8). */
    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        // getJob throws IllegalStateException when the context holds no Job.
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately, handler), the handler called when the job is cancelled. */
    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        // invokeImmediately is always true, so a job already in that state calls the handler at
        // once on this thread.
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** kotlinx's CoroutineContext.cancel(cause) (SentenceQuoteTask kind 11). */
    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        // Does nothing when the context has no Job.
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** compose-ui's Modifier.testTag. */
    public static androidx.compose.ui.Modifier withTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }

    /** The same comparison under the name DispatchFunction3 calls. */
    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Null equals null; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The same as areEqual, under the name that NamedKey calls. */
    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The same as areEqual, under the name that SortComparator calls. */
    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Kotlin's Intrinsics.compare of two ints (chars widen to it). */
    public static int compare(int a, int b) {
        // Returns only -1, 0 or 1, so it cannot overflow as a - b could for far-apart ints.
        return Intrinsics.compare(a, b);
    }

    /** Throws UninitializedPropertyAccessException, as reading an unset lateinit property does. */
    public static void throwUninitialized(String propertyName) {
        // Never returns normally; the exception message names the property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** animation-core's Animatable(initialValue) for a float, as ThumbElement makes the thumb's animatables. */
    public static androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> animatableOf(float initialValue) {
        // 0.01f is the visibility threshold: the animation counts as settled once it is within
        // that distance of its target.
        return androidx.compose.animation.core.AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** The same as areEqual, under the name that StylusHoverIconModifierElement calls. */
    public static boolean equals(Object a, Object b) {
        // Takes two arguments, so this overloads Object.equals rather than overriding it.
        return Intrinsics.areEqual(a, b);
    }

    /** compose-ui's Modifier.testTag, as ScreenLambda2's table of contents tags its panel. */
    public static Alignment testTag(Alignment modifier, String tag) {
        // The tagged modifier goes back through Alignment.of, so the caller still holds an
        // Alignment.
        return Alignment.of(withTag(modifier, tag));
    }

    /** The switch row that ScreenLambda2 kind 5 draws. */
    public static final SwitchRow switchRow = new SwitchRow();

    /** compose-ui's Modifier.testTag on a plain modifier (ReadAloudUi's dialog and mini player). */
    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
