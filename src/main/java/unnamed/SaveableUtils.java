/*
 * Remembers a value across saved-state restore by calling rememberSaveable with the given saver
 * and no key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** compose-runtime-saveable's rememberSaveable with a saver (no key) under the name LazyListDefaults calls. */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Flow init, Composer composer, int changed) {
        // Default mask 4 marks the key as omitted, so the null passed for it is ignored; 0x70
        // keeps only the change flags of the saver's slot.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver) saver, null, (Function0<Object>) init, composer, changed & 0x70, 4);
    }
}
