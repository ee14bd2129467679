package unnamed;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;
import androidx.navigation.compose.ComposeNavGraphNavigator;

/**
 * Navigation-compose's graph destination, ComposeNavGraphNavigator.ComposeNavGraph: internal to
 * Kotlin callers, so they build it through here.
 */
public final class ComposeNavGraphs {
    private ComposeNavGraphs() {}

    /** A new graph destination owned by the navigator. */
    public static NavGraph create(Navigator<? extends NavGraph> navigator) {
        // Each call returns a new, empty graph. It needs destinations and a start destination
        // before anything navigates to it.
        return new ComposeNavGraphNavigator.ComposeNavGraph(navigator);
    }
}
