/*
 * Takes a material3 Typography and copies seven of its text styles into fields once, at
 * construction. An existing instance never sees a Typography that is provided later; only a new
 * instance does.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * material3's Typography under the files' name, with the styles that they read in the scheme's
 * own order: `h` titleMedium, `i` titleSmall, `j` bodyLarge, `k` bodyMedium, `l` bodySmall, `n` labelMedium, `o` labelSmall.
 */
class TypographyStyles(typography: Typography) {
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
}
