/*
 * Remembers a value across saved-state restore by calling rememberSaveable with the default saver
 * and no key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/** compose-runtime-saveable's rememberSaveable (no saver, no key) under the name FlowUtils2 calls. */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, NoArgFunction init, Composer composer, int changed) {
        // Default mask 6 marks the saver and the key as omitted; 0xe keeps only the change flags
        // of the inputs' slot.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) null, null, (kotlin.jvm.functions.Function0<Object>) init, composer, changed & 0xe, 6);
    }
}
