package unnamed;

import java.util.WeakHashMap;

/** compose-foundation's per-view cache of window insets holders under the files' name `ew7.w`. */
public final class ew7 {
    private ew7() {
    }

    /**
     * Weak keys let a detached view and its holder be collected.
     */
    public static final WeakHashMap w = new WeakHashMap();
}
