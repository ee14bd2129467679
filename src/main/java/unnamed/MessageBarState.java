package unnamed;

import androidx.compose.material3.SnackbarHostState;

/** The player screen's message bar: material3's SnackbarHostState that MessageBar.host shows. */
public final class MessageBarState {
    /**
     * One state per screen. Its showSnackbar suspends until the message goes away.
     */
    public final SnackbarHostState hostState = new SnackbarHostState();
}
