package unnamed;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;

/**
 * A nested navigation graph as the route table's NavGraphBuilder builds it (navigation's NavGraph):
 * it takes over the destinations, route and start destination of the graph the library built.
 */
public final class NavGraphNode extends NavGraph {

    NavGraphNode(NavigatorProvider provider, NavGraph graph) {
        // A nested graph must run on the provider's graph navigator.
        super(provider.getNavigator(NavGraphNavigator.class));
        setRoute(graph.getRoute());
        // addAll moves the nodes, which leaves the library's graph empty.
        addAll(graph);
        // The start route must differ from the route set above, or the library throws.
        setStartDestination(graph.getStartDestinationRoute());
    }
}
