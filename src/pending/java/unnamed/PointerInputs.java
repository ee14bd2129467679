package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputs {
    /**
     * Shared empty pointer input built from the empty list constant.
     */
    public static final lf5 EmptyPointerInput = new lf5(mw1.n, null);

    public static final xx6 pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        return new xx6(null, null, pointerInputEventHandler);
    }

    /**
     * Chains a pointer input element keyed on obj onto the given modifier.
     */
    public static final ri4 pointerInput(ri4 alignment, final Object obj, final PointerInputEventHandler handler) {
        return alignment.d(new rx6(obj, null, handler, 6));
    }
}
