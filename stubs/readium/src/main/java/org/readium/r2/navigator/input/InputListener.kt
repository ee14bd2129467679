package org.readium.r2.navigator.input

import android.graphics.PointF

/**
 * Stand-in for Readium's navigator input listener (Readium is not served here): what the app adds
 * to a navigator to hear taps and keys. A click on the stand-in navigators' page is handed to the
 * listeners as a tap by the navigator's own `tap`.
 */
interface InputListener {
    /** A tap on the page; true when the listener took it. */
    fun onTap(event: TapEvent): Boolean = false
}

/** A tap at a point of the navigator's view. */
data class TapEvent(val point: PointF)
