package unnamed;

import java.io.Closeable;

public final class ResourceHandle extends ImageSourceBase {
    public boolean closed;
    public CachedSource cachedSource;
    public final FileLocation location;
    public final StorageSystem fileSystem;
    public final String label;
    public final Closeable resource;

    public ResourceHandle(FileLocation location, StorageSystem fileSystem, String label, Closeable resource) {
        this.location = location;
        this.fileSystem = fileSystem;
        this.label = label;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        // Marks the handle closed first so openSource will refuse from now on. Both resources are
        // then closed quietly, so close never throws from them.
        this.closed = true;
        CachedSource cachedSource = this.cachedSource;
        if (cachedSource != null) {
            CloseUtils.closeQuietly(cachedSource);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            CloseUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final EmojiCallbackHolder getMetadata() {
        return null;
    }

    @Override
    public final synchronized BufferedInput openSource() {
        // Opens the source lazily just once and returns the same cached instance afterwards.
        // Throws IllegalStateException once the handle is closed.
        if (!this.closed) {
            CachedSource cachedSource = this.cachedSource;
            if (cachedSource != null) {
                return cachedSource;
            }
            RawInput source = this.fileSystem.source(this.location);
            source.getClass();
            CachedSource opened = new CachedSource(source);
            this.cachedSource = opened;
            return opened;
        }
        throw new IllegalStateException("closed");
    }
}
