package unnamed;

import okio.Path;

/** Stand-in written from DiskCacheEntry: a file of the disk cache, over okio's Path. */
public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public FilePath resolve(String child) {
        // Returns a new FilePath and leaves this one unchanged.
        return new FilePath(this.path.resolve(child));
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the path, matching hashCode, so a FilePath works as a map key.
        return other instanceof FilePath && ((FilePath) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path.toString();
    }
}
