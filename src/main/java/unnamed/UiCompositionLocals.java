/*
 * Exposes compose-ui's own composition-local objects as static fields, so reading or providing
 * through them is the same as through the library's getters. b builds the failure for a local that
 * nobody provided.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** compose-ui's composition locals under the files' names: `i` LocalFocusManager, `q` LocalSoftwareKeyboardController,
 * `f` LocalClipboard, `h` LocalDensity. */
public final class UiCompositionLocals {
    private UiCompositionLocals() {
    }

    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal q = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalClipboard();
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();

    /**
     * compose-ui's noLocalProvidedFor (private there): the default of a composition local that
     * must be provided, which fails with the local's name (LocalDefaultFactory).
     */
    public static void b(String name) {
        // b never returns: for example, b("LocalFoo") throws with the message "CompositionLocal
        // LocalFoo not present".
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
