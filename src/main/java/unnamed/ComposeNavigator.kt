package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * A custom [Navigator] that navigates between [ComposeNavigatorDestination]s. Each destination
 * defines a composable that is [Navigator.navigate] to when the destination is the target of
 * the navigation.
 */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigatorDestination>() {
    val isPopInProgress = mutableStateOf(false)

    override fun createDestination(): ComposeNavigatorDestination {
        // The destination starts with an empty composable body.
        return ComposeNavigatorDestination(this) { }
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        extras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        // Any completed navigate ends a pop, so observers of isPopInProgress see false after
        // pushing.
        isPopInProgress.value = false
    }

    override fun popBackStack(
        popUpTo: NavBackStackEntry,
        savedState: Boolean
    ) {
        state.popWithTransition(popUpTo, savedState)
        // Set after the pop call, so it stays true until the next navigate resets it.
        isPopInProgress.value = true
    }

    /**
     * Marks the entry as transitioning and moves it to the STARTED state.
     * @param backStackEntry the entry to prepare; it must be on the back stack
     */
    fun g(backStackEntry: NavBackStackEntry) {
        // Delegates to the navigator state; the entry must already be on the back stack.
        state.prepareForTransition(backStackEntry)
    }
}
