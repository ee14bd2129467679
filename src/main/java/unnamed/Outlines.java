package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Two inlined steps under the names their callers call: a new layout node's composite key hash set
 * (when inserting or when it changed) and applied, as compose-ui's Layout does; and a message
 * ending in a number.
 */
public final class Outlines {
    private Outlines() {
    }

    public static void setCompositeHash(int hash, Composer composer, NodeSetter setHash, Composer applyComposer, HashSetter applyHash) {
        Updater.set(setHash, composer, Integer.valueOf(hash));
        // The hash is set first and applied after, the order compose-ui's Layout uses.
        Updaters.applyHash(applyComposer, applyHash);
    }

    /**
     * The number goes after the prefix: concatInt(3, "page ") gives "page 3".
     */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
