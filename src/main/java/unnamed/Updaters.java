package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Updater steps under the names its callers call (Updater's). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyHash(Composer composer, HashSetter setter) {
        // Runs the update step on every composition, with no equality check, unlike set.
        Updater.update(composer, setter.update);
    }
}
