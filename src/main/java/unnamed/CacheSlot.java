/*
 * Holds a fixed key, an active flag and a payload, plus a mutable hits counter that starts at
 * zero.
 */
package unnamed;

public final class CacheSlot {
    public final long key;
    public final boolean active;
    public final Object payload;
    public int hits;

    public CacheSlot(long key, boolean active, long secondary, Object payload) {
        this.key = key;
        this.active = active;
        this.payload = payload;
    }
}
