/*
 * Holds a shared singleton and a static weak-keyed cache map.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewCacheRegistry {
    public static final ViewCacheRegistry instance = new ViewCacheRegistry();

    public static final WeakHashMap cache = new WeakHashMap();
}
