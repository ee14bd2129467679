/*
 * Static forwarders from short names to compose-ui's internal throw helpers, each passing the
 * message through unchanged. None of them completes normally, so callers use them on the failure
 * branch of a check.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * Renamed compose-ui precondition helpers (androidx.compose.ui.internal.InlineClassHelperKt), with
 * only the member that compiled callers call.
 */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    /** throwIllegalStateExceptionForNullCheck: throws IllegalStateException(message), never returns. */
    public static Void c(String message) {
        // The Void return lets the call stand where a value is expected, though it never yields
        // one.
        return InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    }

    /** throwIllegalStateException: throws IllegalStateException(message). */
    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    /** throwIllegalArgumentException: throws IllegalArgumentException(message), never returns. */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
