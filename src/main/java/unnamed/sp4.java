package unnamed;

import androidx.navigation.NavController;

/** navigation's NavController.navigate(route) with its default options, under the files' name sp4.c. */
public final class sp4 {
    private sp4() {}

    public static void c(NavController navController, String route) {
        // With default options, each call pushes a new back-stack entry, even for the route
        // already shown.
        navController.navigate(route);
    }
}
