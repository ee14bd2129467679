package unnamed;

import androidx.compose.ui.Modifier;

/** compose-foundation's padding modifiers under the player screen's names (as `ot`): padding(horizontal, vertical) with the caller's mask, and padding(all). */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static UiModifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        // The mask is handed on unchanged.
        return new UiModifier(ot.i0(modifier, horizontal, vertical, mask));
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return new UiModifier(ot.g0(modifier, all));
    }

    /** Compose's KeyEvent.type as its packed value: 2 key down, 1 key up, 0 unknown. */
    public static int keyEventType(android.view.KeyEvent event) {
        // ACTION_MULTIPLE and any other action give 0.
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
