package unnamed;

/** Stand-in written from DiskCacheEntry: a read view of an entry's clean files while it is held. */
public final class DiskLruCacheSnapshot {
    public final DiskLruCache cache;
    public final DiskCacheEntry entry;

    public DiskLruCacheSnapshot(DiskLruCache cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /** The clean file of a value. */
    public FilePath file(int index) {
        // The index must lie within cleanFiles, or get throws IndexOutOfBoundsException.
        return (FilePath) this.entry.cleanFiles.get(index);
    }
}
