package org.readium.r2.navigator.pager

import androidx.fragment.app.Fragment

/**
 * Stand-in for Readium's EPUB page fragment (Readium is not served here): a Fragment that draws
 * nothing. `j` is the member that the page's WebView visual-state callback
 * (PageVisualStateCallback) hands a completed request to: it tells the page's listener; `k` the
 * WebView's tap step.
 */
open class R2EpubPageFragment : Fragment() {
    companion object {
        @JvmStatic
        fun j(listener: Function0<*>, id: Long) {
            listener.invoke()
        }

        /** The page WebView's tap step: the tap at the point goes to the WebView's tap listener. */
        @JvmStatic
        fun k(webView: org.readium.r2.navigator.R2WebView, view: android.view.View, point: android.graphics.PointF): Boolean =
            webView.onTap?.invoke(point) ?: false
    }
}
