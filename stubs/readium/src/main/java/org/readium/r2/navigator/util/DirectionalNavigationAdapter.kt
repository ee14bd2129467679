package org.readium.r2.navigator.util

import androidx.fragment.app.Fragment
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.input.InputListener
import org.readium.r2.navigator.input.TapEvent
import org.readium.r2.navigator.internal.PageView
import org.readium.r2.navigator.pdf.PdfNavigatorFragment

/**
 * Stand-in for Readium's directional navigation adapter (Readium is not served here): the input
 * listener that turns taps at a page's edges into page turns of its navigator. A tap in the left
 * or right 30% of the navigator's view goes to the previous or next position (a PDF's page) and
 * is taken when the navigator moved; any other tap is left to the listeners after it. Arrow keys are not handed on by the
 * stand-in's page.
 */
class DirectionalNavigationAdapter(
    val navigator: Any,
    val handleTapsWhileScrolling: Boolean = false,
) : InputListener {
    /**
     * This stub ignores handleTapsWhileScrolling; Readium's adapter turns no page on scrolled
     * content unless it is set.
     */
    override fun onTap(event: TapEvent): Boolean {
        val width = (navigator as? Fragment)?.view?.width ?: return false
        if (width <= 0) return false
        val edge = width * PageView.EDGE
        return when {
            event.point.x < edge -> backward()
            event.point.x > width - edge -> forward()
            else -> false
        }
    }

    private fun forward(): Boolean = when (navigator) {
        is PdfNavigatorFragment -> navigator.goForward()
        is EpubNavigatorFragment -> navigator.goForward()
        else -> false
    }

    private fun backward(): Boolean = when (navigator) {
        is PdfNavigatorFragment -> navigator.goBackward()
        is EpubNavigatorFragment -> navigator.goBackward()
        else -> false
    }
}
