/*
 * Copies eight colours out of a ColorScheme once, at construction, into packed longs that Java
 * callers read as plain fields without unboxing Color.
 */
package unnamed

import androidx.compose.material3.ColorScheme

/**
 * material3's ColorScheme under the files' name, as the packed colour longs that they read:
 * `a` primary, `q` onSurface, `r` surfaceVariant, `s` onSurfaceVariant, `u` inverseSurface, `v`
 * inverseOnSurface, `A` outline, `B` outlineVariant (the scheme's own order of fields).
 */
class PackedSchemeColors(scheme: ColorScheme) {
    /**
     * toLong reinterprets Color's ULong bits, so the sign of each long carries no meaning.
     */
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val u: Long = scheme.inverseSurface.value.toLong()
    @JvmField val v: Long = scheme.inverseOnSurface.value.toLong()
    @JvmField val A: Long = scheme.outline.value.toLong()
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
}
