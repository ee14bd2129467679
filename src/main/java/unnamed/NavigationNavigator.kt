package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/**
 * Registered under the name "navigation"; createDestination() and g_3() both return a new
 * ComposeNavGraph (through ComposeNavGraphs) for this navigator. g_3() is the NavDestination-typed
 * form, which Kotlin cannot declare as a second override.
 */
@Navigator.Name("navigation")
class NavigationNavigator(provider: NavigatorProvider) : NavGraphNavigator(provider) {
    override fun createDestination(): NavGraph = ComposeNavGraphs.create(this)

    fun g_3(): NavDestination = ComposeNavGraphs.create(this)
}
