/*
 * Plain holder pairing a view and its window with a transition, its values, a name and an
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.WindowId;

public final class ViewTransitionInfo {
    public Animator animator;
    public Transition listener;
    public String name;
    public TransitionValues values;
    public View view;
    public WindowId windowId;
}
