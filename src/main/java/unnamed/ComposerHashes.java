package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's compound key hash (currentCompositeKeyHash) under the name ComposeSlotLambda calls. */
public final class ComposerHashes {
    private ComposerHashes() {}

    public static int currentHash(Composer composer) {
        // The hash is the same at the same position in the composition across recompositions. Node
        // keys and saved state rely on that.
        return composer.getCompoundKeyHash();
    }
}
