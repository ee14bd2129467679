package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

/**
 * compose-runtime's Updater steps (inlined in the files): set applies the setter when inserting or
 * when the value differs from the remembered one; update applies a setter with the composer's
 * compound key hash.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter.block);
        }
    }

    public static void update(Composer composer, NodeUpdate update) {
        composer.apply(Long.hashCode(composer.getCompoundKeyHash()), update.block);
    }
}
