package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** The row colors as a composition local computed from material3's color scheme (primary, onSurface). */
public final class LocalContentAlpha {
    private LocalContentAlpha() {
    }

    /**
     * When no value is provided, the default is computed from the current color scheme. A nested
     * MaterialTheme therefore changes these without providing the local.
     */
    public static final CompositionLocal<ContentAlpha> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
        ColorScheme scheme = (ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme());
        return new ContentAlpha(ColorRoles.primary(scheme), ColorRoles.onSurface(scheme));
    });

    /** The colour roles that the connect form and the book counts read (ThemeColors), from the same scheme. */
    public static final CompositionLocal<ThemeColors> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope ->
            new ThemeColors((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    /** The same local under the name NowPlayingContent reads. */
    public static final CompositionLocal<ContentAlpha> current = local;
}
