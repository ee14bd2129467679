package unnamed;

import androidx.compose.runtime.Composer;

/** A layout node's compound key hash step (the connect form's rows): the hash set, then applied. */
public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void u(int hash, Composer composer, UpdateKey key, Composer sameComposer, SetKey apply) {
        // The hash is set before it is applied; the apply step relies on the value already being
        // on the node.
        ComposerUpdater.u(key, composer, hash);
        ComposerUpdater.t(sameComposer, apply);
    }
}
