package org.readium.r2.navigator.input

import android.graphics.PointF

/**
 * Stand-in for Readium's navigator input listener (Readium is not served here): what the app adds
 * to a navigator to hear taps and keys. The stand-in's navigators have no page to tap; a tap is
 * handed to the listeners by the navigator's own `tap` (the stand-in's, for what the page would do).
 */
interface InputListener {
    /** A tap on the page; true when the listener took it. */
    fun onTap(event: TapEvent): Boolean = false
}

/** A tap at a point of the navigator's view. */
data class TapEvent(val point: PointF)
