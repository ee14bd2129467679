package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function0;

/**
 * Two Compose steps of the app theme under the names MainActivityComposable calls: isDarkMode is
 * foundation's isSystemInDarkTheme(), excludes runs its task as a SideEffect (after each
 * successful composition).
 */
public final class AppTheme {
    private AppTheme() {}

    public static boolean isDarkMode(Composer composer) {
        // Re-read on recomposition. The 0 is the changed-flags argument that Compose passes.
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static void excludes(Function0 task, Composer composer) {
        // The task runs after every successful composition, not once, so repeating it must do no
        // harm.
        EffectsKt.SideEffect(task, composer, 0);
    }
}
