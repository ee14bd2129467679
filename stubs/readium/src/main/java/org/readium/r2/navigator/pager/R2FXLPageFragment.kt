package org.readium.r2.navigator.pager

import androidx.fragment.app.Fragment

/**
 * Stand-in for Readium's fixed-layout page fragment (a spread of one or two pages): only the
 * spread's resource URLs, read from its arguments, which the app calls as `h`.
 */
class R2FXLPageFragment : Fragment() {
    companion object {
        /** The spread's resource URLs (its arguments' "firstResourceUrl" and "secondResourceUrl"). */
        @JvmStatic
        fun h(fragment: R2FXLPageFragment): List<String> =
            listOfNotNull(fragment.arguments?.getString("firstResourceUrl"), fragment.arguments?.getString("secondResourceUrl"))
    }
}
