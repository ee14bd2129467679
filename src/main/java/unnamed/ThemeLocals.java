package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The player screen's composition local of its text colours (TextStyles.DEFAULT unless provided). */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    /**
     * A static local: providing a new value recomposes the whole subtree, not only the composables
     * that read it.
     */
    public static final ProvidableCompositionLocal textStyles = CompositionLocalKt.staticCompositionLocalOf(() -> TextStyles.DEFAULT);
}
