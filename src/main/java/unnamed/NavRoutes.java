package unnamed;

import androidx.navigation.NavController;

/** Navigation to a route string with the default options, as Kotlin's navigate(route) call compiles. */
public final class NavRoutes {
    private NavRoutes() {}

    public static void navigateTo(NavController navController, String route) {
        navController.navigate(route);
    }
}
