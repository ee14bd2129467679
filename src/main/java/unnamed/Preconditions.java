package unnamed;

/**
 * Helpers that always throw and never return normally.
 */
public abstract class Preconditions {
    /** Throws IllegalArgumentException with the message (Kotlin's require failing), as FlowUtils2.spanOf calls it. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalArgument(String message) {

        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {

        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {

        throw new IndexOutOfBoundsException(message);
    }

    /** Throws the failure that a coroutine frame was resumed with (kotlin.ResultKt.throwOnFailure). */
    public static final void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same throw under the name IntrinsicHeightNode calls. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
