package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The state of an {@link EntryNavigator} (navigation's NavigatorState, whose getter is protected
 * in the library): its back stack as a flow, and markTransitionComplete, handed on to the
 * ComposeNavigator's public onTransitionComplete.
 */
public final class EntryNavigatorState {
    public final BackStack backStack;
    private final ComposeNavigator navigator;

    public EntryNavigatorState(ComposeNavigator navigator) {
        this.navigator = navigator;
        // The navigator's own StateFlow is wrapped, not copied, so the flow follows later
        // back-stack changes.
        this.backStack = new BackStack(navigator.getBackStack());
    }

    public void markTransitionComplete(NavBackStackEntry entry) {
        // Completion goes through ComposeNavigator's public method, because the library's state
        // getter is protected.
        this.navigator.onTransitionComplete(entry);
    }

    /** The back stack's entries as a flow. */
    public static final class BackStack {
        public final StateFlow flow;

        public BackStack(StateFlow flow) {
            this.flow = flow;
        }
    }
}
