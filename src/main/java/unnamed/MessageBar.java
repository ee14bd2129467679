package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** material3's SnackbarHost(hostState, modifier, snackbar) under the player screen's name, with the caller's $changed and $default bits. */
public final class MessageBar {
    private MessageBar() {
    }

    /**
     * changed and defaults pass straight through, so their bits must follow SnackbarHost's
     * parameter order.
     */
    public static void host(MessageBarState state, Modifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(state.hostState, modifier, snackbar, composer, changed, defaults);
    }
}
