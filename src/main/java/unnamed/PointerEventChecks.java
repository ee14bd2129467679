package unnamed;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerEvent;

/**
 * A static bridge so Java can call compose-foundation's isPrecisePointer. It is never
 * instantiated.
 */
public final class PointerEventChecks {
    private PointerEventChecks() {}

    /** Whether the event comes from a precise pointer (a mouse) rather than touch. */
    public static boolean isPrecisePointer(PointerEvent event) {
        return SelectionGesturesKt.isPrecisePointer(event);
    }
}
