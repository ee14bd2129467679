package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.ArrayList;
import java.util.List;

/**
 * navigation-compose's NavGraphBuilder.composable under the route table's name: adds a composable
 * destination for the route with its arguments, no deep links and the default transitions (the
 * mask, 254 without arguments and 252 with them, names those defaults as the compiled call gave it).
 */
public final class NavGraph {
    private NavGraph() {}

    public static void composable$default(androidx.navigation.NavGraphBuilder builder, String route, List arguments, ComposableLambda content, int mask) {
        final List<NamedNavArgument> named = new ArrayList<>();
        // A null list counts as no arguments. Every entry must be a NamedArgument, or the cast
        // throws.
        if (arguments != null) {
            for (Object argument : arguments) {
                named.add(((NamedArgument) argument).argument);
            }
        }
        // Deep links are always empty and every transition slot is null, whatever mask is passed.
        NavGraphBuilderKt.composable(builder, route, named, new ArrayList<>(), null, null, null, null, null, content);
    }
}
