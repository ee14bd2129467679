package unnamed;

import androidx.navigation.NavController;

/** Navigation to a route string with the default options, as Kotlin's navigate(route) call compiles. */
public final class NavRoutes {
    private NavRoutes() {}

    public static void navigateTo(NavController navController, String route) {
        // Throws IllegalArgumentException when no destination in the graph matches the route.
        navController.navigate(route);
    }

    /** The prefix that turns a route into a destination id ("android-app://androidx.navigation/" + route, hashed). */
    public static final int token = "android-app://androidx.navigation/".hashCode();
}
