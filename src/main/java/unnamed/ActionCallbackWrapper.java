/*
 * Adapts a holder to Android's floating ActionMode.Callback2. The holder fills the menu on both
 * create and prepare, and its closeable is closed when the mode ends. The content rectangle comes
 * from the holder's provider, with float bounds rounded to whole pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionCallbackHolder delegate;

    public ActionCallbackWrapper(ActionCallbackHolder actionCallbackHolder) {
        this.delegate = actionCallbackHolder;
    }

    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Throws NullPointerException if delegate is null; returning false leaves every item click
        // unconsumed.
        this.delegate.getClass();
        return false;
    }

    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.populateMenu(menu);
        // Returning false when populateMenu added no items makes Android drop the action mode, so
        // an empty menu is never shown.
        return menu.size() > 0;
    }

    public final void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.closeable.close();
    }

    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        BoundsRect bounds = (BoundsRect) this.delegate.contentRectProvider.invoke();
        // Math.round rounds halves up, e.g. bounds (10.4, 20.5, 99.6, 40.49) become (10, 21, 100,
        // 40).
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.populateMenu(menu);
    }
}
