/*
 * Draws a Switch bound to the checked flag. Any change the user makes calls the handler's
 * toggle(), which does nothing while the handler is disabled or loading. It skips drawing when
 * neither argument has changed.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/** A toggle drawn as material3's Switch: checked as the flag says, a change toggles the handler. */
public final class ToggleComposables {
    private ToggleComposables() {
    }

    public static void toggleButton(boolean checked, ToggleHandler handler, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1029395114);
        // Bits 4/2 report whether checked changed and bits 32/16 do the same for the handler;
        // shouldExecute skips only when both are unchanged and no forced run is flagged.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changed(handler) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SwitchKt.Switch(checked, value -> {
                handler.toggle();
                return Unit.INSTANCE;
            }, null, null, false, null, null, composer, dirty & 0xe, 124);
        } else {
            composer.skipToGroupEnd();
        }
        // Recomposing this scope alone replays the call through a ComposeLambda built with the
        // same checked flag and handler.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(checked, handler, 1));
        }
    }
}
