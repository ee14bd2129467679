package org.readium.r2.navigator.pager

import androidx.fragment.app.Fragment

/**
 * Stand-in for Readium's EPUB page fragment (Readium is not served here): a Fragment that draws
 * nothing. `j` is the member that the page's WebView visual-state callback
 * (PageVisualStateCallback) hands a completed request to: it tells the page's listener.
 */
open class R2EpubPageFragment : Fragment() {
    companion object {
        @JvmStatic
        fun j(listener: Function0<*>, id: Long) {
            listener.invoke()
        }
    }
}
