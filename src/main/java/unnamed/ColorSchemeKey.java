package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** material3's color-scheme keys (ColorSchemeKeyTokens) under the names the screens' styles keep; {@code token} is material3's own. */
public enum ColorSchemeKey {
    /**
     * Each entry maps one to one to the material3 key of the same name.
     */
    Primary(ColorSchemeKeyTokens.Primary),
    Secondary(ColorSchemeKeyTokens.Secondary),
    OnSurface(ColorSchemeKeyTokens.OnSurface),
    OnSurfaceVariant(ColorSchemeKeyTokens.OnSurfaceVariant),
    SurfaceContainerHigh(ColorSchemeKeyTokens.SurfaceContainerHigh);

    /**
     * Set once in the constructor, so an entry's key never changes.
     */
    public final ColorSchemeKeyTokens token;

    ColorSchemeKey(ColorSchemeKeyTokens token) {
        this.token = token;
    }
}
