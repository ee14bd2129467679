/*
 * A single static forwarder, so callers raise a compose runtime error by passing only a message.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

/** compose-runtime's composeImmediateRuntimeError under its shrunk name: throws a ComposeRuntimeError. */
public final class ComposeRuntimeErrors {
    private ComposeRuntimeErrors() {
    }

    public static void a(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
