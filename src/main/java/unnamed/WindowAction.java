/*
 * Disposal handle for a Compose DisposableEffect that reverts a window change. Action 1 resets the
 * soft input mode to 0, while action 0 and every other value clear window flag 128. A null window
 * makes disposal do nothing.
 */
package unnamed;

import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;

public final class WindowAction implements DisposableEffectResult {
    public final int action;
    public final Window window;

    /**
     * The int argument selects which change dispose reverts.
     */
    public WindowAction(Window window, int i) {
        this.action = i;
        this.window = window;
    }

    @Override
    public final void dispose() {
        switch (this.action) {
            case 0:
                Window window = this.window;
                if (window != null) {
                    window.clearFlags(128);
                    return;
                }
                return;
            case 1:
                Window window2 = this.window;
                if (window2 != null) {
                    window2.setSoftInputMode(0);
                    return;
                }
                return;
            // Any action other than 0 and 1 behaves exactly like action 0.
            default:
                Window window3 = this.window;
                if (window3 != null) {
                    window3.clearFlags(128);
                    return;
                }
                return;
        }
    }
}
