/*
 * The map holds its keys weakly, so an entry disappears once nothing else holds its key.
 */
package unnamed;

import java.util.WeakHashMap;

/** compose-foundation's per-view cache of window insets holders under the files' name `WindowInsetsHolderCache.w`. */
public final class WindowInsetsHolderCache {
    private WindowInsetsHolderCache() {
    }

    public static final WeakHashMap w = new WeakHashMap();
}
