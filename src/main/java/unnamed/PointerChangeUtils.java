package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * A static bridge so Java can call compose-ui's changedToUp extension. It is never instantiated.
 */
public final class PointerChangeUtils {
    private PointerChangeUtils() {}

    /** Whether the pointer went up in this change and the change is not consumed yet. */
    public static boolean changedToUp(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }
}
