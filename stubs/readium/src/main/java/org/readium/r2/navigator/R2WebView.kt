package org.readium.r2.navigator

import android.graphics.PointF

/**
 * Stand-in for Readium's page WebView (Readium is not served here): it draws nothing; a tap at a
 * point goes to the tap listener the page gives it, which tells whether it handled the tap.
 */
open class R2WebView {
    var onTap: ((PointF) -> Boolean)? = null
}
