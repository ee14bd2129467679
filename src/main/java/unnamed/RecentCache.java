package unnamed;

import android.util.LruCache;

/** Stand-in written from its caller (SwitchLambda case 26): the recently loaded typefaces (handing on to android.util.LruCache, 16 entries). */
public final class RecentCache extends LruCache<Object, Object> {
    public RecentCache() {
        // Holds 16 entries; a 17th evicts the least recently used.
        super(16);
    }
}
