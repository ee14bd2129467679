package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Holder of one view's transition state. Every field starts out null.
 */
public final class ViewTransitionInfo {
    public Animator animator;
    public TransitionRef listener;
    public String name;
    public ViewValues values;
    public View view;
    public WindowId windowId;
}
