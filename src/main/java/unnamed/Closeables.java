package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's `use` ending (kotlin.io.CloseableKt.closeFinally) under the name DownloadCoroutine calls it by. */
public final class Closeables {
    private Closeables() {}

    /** Closes the resource; a failure to close is added to the cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a null cause, a failure to close is thrown instead of being added as suppressed.
        CloseableKt.closeFinally(closeable, cause);
    }
}
