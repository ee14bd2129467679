package unnamed;

import java.io.IOException;

import okio.FileSystem;

/** Stand-in written from DiskCacheEntry: the disk cache's file system, over okio's. */
public final class CacheFileSystem {
    public final FileSystem fileSystem;

    public CacheFileSystem(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** Whether the file exists; a file that cannot be checked counts as missing. */
    public boolean exists(FilePath file) {
        try {
            // okio's exists reports a folder as existing too, not only a file.
            return this.fileSystem.exists(file.path);
        } catch (IOException e) {
            // An IOException counts as missing, so callers never see the check fail.
            return false;
        }
    }

    public void deleteIfExists(FilePath file) throws IOException {
        // mustExist is false, so deleting a file that is not there is not an error.
        this.fileSystem.delete(file.path, false);
    }
}
