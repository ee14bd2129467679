package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;

/**
 * compose-runtime's Updater steps (inlined in the files): set applies the setter when inserting or
 * when the value differs from the remembered one; update applies a step on the node.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        // Inserting always applies, since a new node has no remembered value to compare with;
        // otherwise a value equal by equals skips the setter.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // Remembered before applying, so the next composition compares against this value.
            composer.updateRememberedValue(value);
            composer.apply(value, setter.block);
        }
    }

    public static void update(Composer composer, NodeUpdate update) {
        // The step gets Unit as its value and acts on the node alone.
        composer.apply(Unit.INSTANCE, update.block);
    }
}
