package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * foundation's ContextMenuArea (the right-click text menu around its content: cut, copy, paste,
 * select all) for the selection manager given, a text field's (TextFieldSelectionManager) or a
 * selection container's (SelectionManager): the composables that GridRenderLambda restarts,
 * GridComposables.renderGrid and CommonUtils.renderContent, hand on to it. Internal to Kotlin,
 * public on the JVM.
 */
public final class ContextMenus {
    private ContextMenus() {
    }

    /**
     * The changed bitmask is passed through untouched to whichever overload is chosen.
     */
    public static void contextMenuArea(Object manager, Function2 content, Composer composer, int changed) {
        // Anything else, null included, goes to the SelectionManager overload. A non-null object
        // of another type fails that cast with ClassCastException.
        if (manager instanceof TextFieldSelectionManager) {
            ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) manager, content, composer, changed);
        } else {
            ContextMenu_androidKt.ContextMenuArea((SelectionManager) manager, content, composer, changed);
        }
    }
}
