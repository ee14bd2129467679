package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of a text button (a RowScope composable lambda): its label as a material3 Text. */
public final class ButtonLabel implements Function3<Object, Composer, Integer, Unit> {
    public final String label;

    public ButtonLabel(String label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The body runs unless the mask says nothing changed (bit 4 set, bit 0 clear). In that
        // case the whole group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            s37.b(this.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            // Skipping keeps the earlier Text in the composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
