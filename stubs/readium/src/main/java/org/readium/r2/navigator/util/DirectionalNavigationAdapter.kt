package org.readium.r2.navigator.util

import org.readium.r2.navigator.input.InputListener

/**
 * Stand-in for Readium's directional navigation adapter (Readium is not served here): the input
 * listener that turns taps at a page's edges and arrow keys into page turns of its navigator. The
 * stand-in's navigators have no page to tap, so it only keeps its navigator and settings.
 */
class DirectionalNavigationAdapter(
    val navigator: Any,
    val handleTapsWhileScrolling: Boolean = false,
) : InputListener
