package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavigatorProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * navigation's NavGraphBuilder as the route table uses it: the provider and the list of nodes as
 * fields (a node added to the list is added to the graph), and build giving a nested graph node.
 */
public class NavGraphBuilder extends androidx.navigation.NavGraphBuilder {

    public final NavigatorProvider provider;

    /**
     * Only add registers a node with the graph. addAll and the other mutators change the list
     * alone.
     */
    public final List<NavDestination> nodes = new ArrayList<NavDestination>() {
        @Override
        public boolean add(NavDestination node) {
            addDestination(node);
            return super.add(node);
        }
    };

    public NavGraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
        this.provider = provider;
    }

    @Override
    public NavGraphNode build() {
        // Wraps the graph the library built, so the route table gets its own nested node type.
        return new NavGraphNode(provider, super.build());
    }
}
