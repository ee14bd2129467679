package unnamed;

import androidx.compose.runtime.Composer;

/**
 * compose-runtime's inlined Updater.set step for the composite key hash (SnackbarComposable's
 * box): the hash is remembered and handed to the node's setter. The caller has already compared
 * it with the remembered value; value is the hash as the setter receives it.
 */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, Object value, NodeSetter setter) {
        // Remembered first, so the next composition compares against this hash.
        composer.updateRememberedValue(hash);
        // The setter's block runs on the node with value, as a change applied with the
        // composition.
        composer.apply(value, setter.block);
    }
}
