/*
 * Serves as the library screen's back handler. Each invocation drops focus and the keyboard, then
 * undoes exactly one level of state, checked in a fixed order.
 */
package unnamed;

import android.app.Activity;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The library screen's back handling, written from its caller: focus and keyboard are dropped;
 * a search is cleared first, then an open tab goes back to the home sections, and from there the
 * activity is moved to the back.
 */
public final class BackNavigation implements Function0 {
    private final HostType viewModel;
    private final FocusManager focusManager;
    private final SoftwareKeyboardController keyboard;
    private final Activity activity;
    private final State screenState;
    private final SaveableIntState navigationState;

    public BackNavigation(HostType viewModel, FocusManager focusManager, SoftwareKeyboardController keyboard, Activity activity, State screenState, SaveableIntState navigationState, int kind) {
        this.viewModel = viewModel;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.activity = activity;
        this.screenState = screenState;
        this.navigationState = navigationState;
    }

    @Override
    public Object invoke() {
        // Passing false means focus is not forced away from a node that declines to give it up.
        focusManager.clearFocus(false);
        if (keyboard != null) {
            keyboard.hide();
        }
        // For example, with query "dune" on tab 2, the first back clears the query, the second
        // sets tab 0 and the third moves the task back.
        if (!viewModel.searchQuery.getValue().isEmpty()) {
            viewModel.setSearchQuery("");
        } else if (navigationState.getIntValue() != 0) {
            navigationState.setIntValue(0);
        } else if (activity != null) {
            // true moves the task back even when this activity is not its root; with no activity,
            // the press ends here.
            activity.moveTaskToBack(true);
        }
        return Unit.INSTANCE;
    }
}
