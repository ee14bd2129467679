package unnamed;

import androidx.compose.ui.window.DialogProperties;

/**
 * compose-ui's DialogProperties under the name FlowUtils2.Dialog takes: dismissal on back and on
 * a touch outside, the platform's default width and system-window fitting; {@code flags} packs them
 * (bit 0 back, 1 outside, 2 default width, 3 decor fits) so that a change is seen at once.
 */
public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;
    public final int flags;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        // All four options on gives 15; (true, false, true, true) gives 13. Any change to an
        // option changes this value.
        this.flags = (dismissOnBackPress ? 1 : 0) | (dismissOnClickOutside ? 2 : 0) | (usePlatformDefaultWidth ? 4 : 0)
                | (decorFitsSystemWindows ? 8 : 0);
    }

    public DialogOptions() {
        // By default all four options are on.
        this(true, true, true, true);
    }

    public DialogProperties toProperties() {
        return new DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }
}
