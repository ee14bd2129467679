package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The roles of material3's ColorScheme as the packed colour that Java callers pass on: Java cannot
 * call the value-class getters (`getOnPrimary-0d7_KjU`). Only the roles its callers read.
 */
object ColorRoles {
    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

    @JvmStatic
    fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()
}

/** material3's colour roles as the connect form reads them: onSurfaceVariant (s) and error (w), packed. */
class ThemeColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val s: Long = ColorRoles.onSurfaceVariant(scheme)
    /**
     * error is read directly because ColorRoles has no getter for it.
     */
    @JvmField val w: Long = scheme.error.value.toLong()
}
