package org.readium.r2.navigator.html

import android.graphics.Color

/**
 * Stand-in for Readium's CSS helper (Readium is not served here): an ARGB colour as a CSS
 * rgba() value, alpha as a fraction of 1.
 */
fun Int.toCss(): String =
    "rgba(${Color.red(this)}, ${Color.green(this)}, ${Color.blue(this)}, ${Color.alpha(this) / 255.0})"
