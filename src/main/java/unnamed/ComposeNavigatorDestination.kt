package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * A destination of [ComposeNavigator]; [content] shows the back stack entry that targets it.
 */
class ComposeNavigatorDestination(
    navigator: ComposeNavigator,
    val content: (NavBackStackEntry) -> Unit
) : NavDestination(navigator)
