package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The start of a floating text action mode (WorkStartTask kind 0): the view it starts on, and
 * the slot where the started mode is kept (null when none started).
 */
public final class ActionModeTask {
    public final android.view.View view;
    /**
     * Stays null when no mode was started; readers must handle null.
     */
    public final AtomicReference target;

    public ActionModeTask(android.view.View view, AtomicReference target) {
        this.view = view;
        this.target = target;
    }
}
