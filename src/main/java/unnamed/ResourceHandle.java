/*
 * Opens a file from an okio FileSystem on demand and hands out a single buffered source for it
 * until the handle is closed. openSource creates the RealBufferedSource on the first call and
 * returns that same cached instance afterward. close marks the handle closed and quietly closes
 * both the cached source and the extra Closeable given at construction. Both methods synchronize
 * on the handle, so a close cannot interleave with opening.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;
import okio.RealBufferedSource;
import okio.Source;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceHandle extends ImageSourceBase {
    public boolean closed;
    public RealBufferedSource cachedSource;
    public final Path location;
    public final FileSystem fileSystem;
    public final String label;
    public final Closeable resource;

    public ResourceHandle(Path location, FileSystem fileSystem, String label, Closeable resource) {
        this.location = location;
        this.fileSystem = fileSystem;
        this.label = label;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        RealBufferedSource cachedSource = this.cachedSource;
        if (cachedSource != null) {
            CloseUtils.closeQuietly(cachedSource);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            CloseUtils.closeQuietly(closeable);
        }
    }

    /**
     * No metadata is provided for this source.
     */
    @Override
    public final EmojiCallbackHolder getMetadata() {
        return null;
    }

    @Override
    public final synchronized BufferedSource openSource() throws IOException {
        // After close, calling this again throws IllegalStateException("closed") instead of
        // reopening the file.
        if (!this.closed) {
            RealBufferedSource cachedSource = this.cachedSource;
            if (cachedSource != null) {
                return cachedSource;
            }
            Source source = this.fileSystem.source(this.location);
            source.getClass();
            RealBufferedSource opened = new RealBufferedSource(source);
            this.cachedSource = opened;
            return opened;
        }
        throw new IllegalStateException("closed");
    }
}
