package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** compose-ui's Composer.materializeModifier (composed modifiers resolved in the current composition) under the name SnackbarComposable calls. */
public final class RecordWriter {
    private RecordWriter() {
    }

    /**
     * Hands on to compose-ui's materializeModifier unchanged, so the returned modifier has its
     * composed parts resolved against this composer.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
