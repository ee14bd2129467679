/*
 * Wraps Compose's pointerInput modifier in a UiModifier, so Java code on the player screen can
 * attach a suspending gesture handler.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** compose-ui's Modifier.pointerInput(key, handler) under the player screen's name. */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    /**
     * When key changes, Compose restarts the handler.
     */
    public static UiModifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return new UiModifier(SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler));
    }
}
