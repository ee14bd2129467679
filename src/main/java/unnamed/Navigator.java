package unnamed;

import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.NavController;

/**
 * The system bars of the reader's window: refresh hides them while the reader's bars are hidden
 * and shows them otherwise (androidx.core's insets controller). Written from its caller
 * (ConnectionStateCollector); without a window nothing is done.
 */
public final class Navigator {
    public final Window window;
    public final MutableState hidden;
    /** The navigation controller that DispatchLambda kind 19 navigates with (null for the system-bar form). */
    public final NavController controller;

    /**
     * In the window form the controller is null; in the controller form the window and hidden are
     * null.
     */
    public Navigator(Window window, MutableState hidden) {
        this.window = window;
        this.hidden = hidden;
        this.controller = null;
    }

    public Navigator(NavController controller) {
        this.window = null;
        this.hidden = null;
        this.controller = controller;
    }

    /** Navigates to the route with the default options (DispatchLambda kind 19's library section). */
    public static void navigate(Navigator navigator, String route) {
        // Works only on the controller form; the window form's controller is null.
        NavRoutes.navigateTo(navigator.controller, route);
    }

    public void refresh() {
        // The controller form has no window, so refresh does nothing for it.
        if (window == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // hidden must hold a Boolean; a null value throws on unboxing.
        if ((Boolean) hidden.getValue()) {
            // A swipe shows the bars briefly, then they hide again.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** The navigation controller's lifecycle binding and graph (DispatchLambda2 cases 17 and 19). */
    public final NavControllerState state = new NavControllerState();

    /** Navigates to the route (DispatchLambda2 case 13). */
    public static void navigateTo(Navigator navigator, String route) {
        navigate(navigator, route);
    }
}
