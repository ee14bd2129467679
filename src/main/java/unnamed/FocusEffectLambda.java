/*
 * Clears focus without forcing it, then hides the software keyboard. It does not suspend and
 * returns Unit straight away. The continuation and kind given to the constructor are not kept.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The library screen's first effect (a LaunchedEffect block that does not suspend): focus cleared, keyboard hidden. */
public final class FocusEffectLambda implements Function2 {
    private final FocusManager focusManager;
    private final SoftwareKeyboardController keyboard;

    public FocusEffectLambda(FocusManager focusManager, SoftwareKeyboardController keyboard, Object continuation, int kind) {
        this.focusManager = focusManager;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        focusManager.clearFocus(false);
        // A null controller skips only hiding the keyboard; focus is still cleared first.
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
