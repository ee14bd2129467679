package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** compose-foundation's window insets paddings under the player screen's names: safeDrawingPadding (contentInsets) and statusBarsPadding (topInsets). */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static final InsetsSpec contentInsets = new InsetsSpec(0);
    public static final InsetsSpec topInsets = new InsetsSpec(1);

    public static UiModifier insetsPadding(Modifier modifier, InsetsSpec insets) {
        // Only kind 1 gives statusBarsPadding; every other kind, not just 0, gets
        // safeDrawingPadding.
        return new UiModifier(insets.kind == 1 ? WindowInsetsPadding_androidKt.statusBarsPadding(modifier) : WindowInsetsPadding_androidKt.safeDrawingPadding(modifier));
    }
}
