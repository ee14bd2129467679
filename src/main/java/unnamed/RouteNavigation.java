/*
 * Navigates a NavController to a route string with no options; NavController throws
 * IllegalArgumentException when its graph has no destination matching the route.
 */
package unnamed;

import androidx.navigation.NavController;

/** navigation's NavController.navigate(route) with its default options, under the files' name RouteNavigation.c. */
public final class RouteNavigation {
    private RouteNavigation() {}

    public static void c(NavController navController, String route) {
        navController.navigate(route);
    }
}
