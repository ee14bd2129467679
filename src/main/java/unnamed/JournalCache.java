package unnamed;

import java.io.IOException;

import okio.BufferedSink;

/**
 * Coil's disk LRU cache as its cleanup step (TaskSuspendLambda case 2) reads it. The served Coil
 * (coil.disk.DiskLruCache) keeps these members private, so this base carries them: whether the
 * cache is initialized or closed, the operations since the journal was last rewritten (size),
 * the two failure flags, the journal writer, and the trim and journal rewrite steps; and
 * (DispatchLambda3 case 13) whether a journal write failed.
 */
public abstract class JournalCache {
    public boolean initialized;
    public boolean closed;
    /**
     * Counts journal operations since the last rewrite, not entries or bytes.
     */
    public int size;
    /**
     * Set when a journal write failed; kept apart from fileIoFailed.
     */
    public boolean journalIoFailed;
    public boolean fileIoFailed;
    public BufferedSink journalWriter;
    /**
     * Read with the two flags above by the cleanup step, which uses trimToSize and rebuildJournal.
     */
    public boolean hasErrors;

    /** Removes least recently used entries until the cache is within its size limit. */
    public abstract void trimToSize() throws IOException;

    /** Writes a new journal from the entries that the cache holds. */
    public abstract void rebuildJournal() throws IOException;
}
