package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** material3's default dark and light colour schemes, for ThemeProvider (Java cannot call them). */
object ThemeSchemes {
    /**
     * JvmStatic lets Java call ThemeSchemes.of directly, without INSTANCE.
     */
    @JvmStatic
    fun of(dark: Boolean): ColorScheme = if (dark) darkColorScheme() else lightColorScheme()
}
