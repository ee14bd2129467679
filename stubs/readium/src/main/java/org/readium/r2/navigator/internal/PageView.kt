package org.readium.r2.navigator.internal

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.widget.LinearLayout

/**
 * Stand-in for the page view of Readium's navigators (Readium is not served here): it draws
 * nothing, and takes clicks as a page takes taps. Its width is three areas side by side: the left
 * edge (described "previous page"), the centre ("page") and the right edge ("next page"), the
 * edges as wide as Readium's DirectionalNavigationAdapter counts them (30% each). A click hands
 * the point at the middle of its area, in the page's coordinates, to [onTap].
 */
internal class PageView(context: Context, private val onTap: (PointF) -> Unit) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        area("previous page", EDGE)
        area("page", 1f - 2 * EDGE)
        area("next page", EDGE)
    }

    private fun area(description: String, weight: Float) {
        val area = View(context)
        area.contentDescription = description
        area.setOnClickListener { onTap(PointF(it.left + it.width / 2f, it.top + it.height / 2f)) }
        addView(area, LayoutParams(0, LayoutParams.MATCH_PARENT, weight))
    }

    companion object {
        /** The part of the width that counts as an edge, on each side (Readium's default threshold). */
        const val EDGE = 0.3f
    }
}
