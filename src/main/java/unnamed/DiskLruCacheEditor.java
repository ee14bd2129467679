package unnamed;

/** Stand-in written from DiskCacheEntry: the editor that holds an entry while it is written. */
public final class DiskLruCacheEditor {
    public final DiskCacheEntry entry;

    public DiskLruCacheEditor(DiskCacheEntry entry) {
        this.entry = entry;
    }
}
