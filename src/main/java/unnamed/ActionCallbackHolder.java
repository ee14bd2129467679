package unnamed;

import android.view.Menu;

import kotlin.jvm.functions.Function0;

/**
 * What ActionCallbackWrapper hands a platform action mode to: the menu it fills, the closeable run
 * when the mode ends and the provider of the content bounds (a BoundsRect).
 */
public abstract class ActionCallbackHolder {
    public ActionModeCloser closeable;
    /**
     * Invoked to get the content bounds; typed raw, so callers cast the result.
     */
    public Function0 contentRectProvider;

    /** Fills the menu; true when it holds items. */
    public abstract boolean populateMenu(Menu menu);
}
