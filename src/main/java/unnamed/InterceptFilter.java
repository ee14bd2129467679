/*
 * Hooks that take a pointer change or key event and answer with a flag; both defaults answer
 * false.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerInputChange;

public interface InterceptFilter {
    default boolean interceptPointer(PointerInputChange pointer) {
        return false;
    }

    default boolean interceptKey(KeyEvent key) {
        return false;
    }
}
