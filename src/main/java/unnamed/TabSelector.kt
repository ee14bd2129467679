package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The library screen's selected tab, written from its callers: an int state (CompositionDefaultsFactory
 * kind 19 starts it at 0, the first tab) whose selectedIndex ComposableContent switches on.
 */
class TabSelector(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    /**
     * This reads intValue, so a composition that reads it is updated when the tab changes.
     */
    val selectedIndex: Int
        get() = intValue
}
