package org.readium.r2.navigator.image

import android.graphics.PointF
import androidx.fragment.app.Fragment

/**
 * Stand-in for Readium's image (comic) navigator fragment (Readium is not served here): a Fragment
 * that draws nothing. `h` is the tap step its gesture listener runs: the tap at x, y goes to the
 * fragment's tap listener, which tells whether it handled it.
 */
open class ImageNavigatorFragment : Fragment() {
    var onTap: ((PointF) -> Boolean)? = null

    companion object {
        @JvmStatic
        fun h(fragment: ImageNavigatorFragment, x: Float, y: Float): Boolean = fragment.onTap?.invoke(PointF(x, y)) ?: false
    }
}
