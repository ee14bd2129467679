/*
 * Builds Compose suspending pointer-input pieces around a PointerInputEventHandler. It can produce
 * a bare modifier node, a Modifier extended with a keyed SuspendPointerInputElement, or a
 * UiModifier wrapper of the latter. It also holds a shared empty PointerEvent.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.collections.EmptyList;

public abstract class PointerInputs {
    /**
     * An event with an empty change list and a null second constructor argument.
     */
    public static final PointerEvent EmptyPointerInput = new PointerEvent(EmptyList.INSTANCE, null);

    public static final SuspendingPointerInputModifierNodeImpl pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        // Only the handler is set; the other three constructor arguments are null.
        return new SuspendingPointerInputModifierNodeImpl(null, null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInput(Modifier alignment, final Object obj, final PointerInputEventHandler handler) {
        // obj is the element's only key, and the other two key arguments are null; the new element
        // is chained after the receiving modifier.
        return alignment.then(new SuspendPointerInputElement(obj, null, null, handler));
    }

    /** The same chained pointer input on a UiModifier (the player's seek bar), as a UiModifier. */
    public static final UiModifier pointerInput(UiModifier modifier, final Object key, final PointerInputEventHandler handler) {
        // Delegates to the Modifier overload, so the key and handler behave exactly as they do
        // there.
        return new UiModifier(pointerInput((Modifier) modifier, key, handler));
    }
}
