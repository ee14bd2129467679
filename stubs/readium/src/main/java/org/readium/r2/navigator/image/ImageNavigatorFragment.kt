package org.readium.r2.navigator.image

import android.graphics.PointF
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * Stand-in for Readium's image (comic) navigator fragment (Readium is not served here): a Fragment
 * that draws nothing. `h` is the tap step its gesture listener runs: the tap at x, y goes to the
 * fragment's tap listener, which tells whether it handled it.
 */
open class ImageNavigatorFragment : Fragment() {
    var onTap: ((PointF) -> Boolean)? = null

    companion object {
        /**
         * Readium's createDummyFactory(): a fragment factory that builds a bare navigator, for a
         * fragment manager restoring state (a guess: the companion's one call without arguments).
         */
        @JvmStatic
        fun b(): FragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == ImageNavigatorFragment::class.java.name) ImageNavigatorFragment() else super.instantiate(classLoader, className)
        }

        @JvmStatic
        fun h(fragment: ImageNavigatorFragment, x: Float, y: Float): Boolean = fragment.onTap?.invoke(PointF(x, y)) ?: false
    }
}
