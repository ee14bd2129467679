package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Stand-in for Coil's disk LRU cache, written from DiskCacheEntry (an entry of it): its folder,
 * file system, entries by key and the removal of an entry. The cleanup steps that TaskSuspendLambda
 * reads are JournalCache's; Coil keeps the cache itself internal.
 */
public abstract class DiskLruCache extends JournalCache {
    public final FilePath directory;
    public final CacheFileSystem fileSystem;
    /**
     * Access order is on, so every get or put moves an entry to the end, and iteration runs from
     * the least recently used entry.
     */
    public final LinkedHashMap lruEntries = new LinkedHashMap(0, 0.75f, true);

    protected DiskLruCache(FilePath directory, CacheFileSystem fileSystem) {
        this.directory = directory;
        this.fileSystem = fileSystem;
    }

    /** Deletes the entry's clean files and forgets it. */
    public boolean removeEntry(DiskCacheEntry entry) throws IOException {
        for (Object file : entry.cleanFiles) {
            // A clean file that is already gone is no error. The removal always returns true.
            this.fileSystem.deleteIfExists((FilePath) file);
        }
        this.lruEntries.remove(entry.key);
        return true;
    }
}
