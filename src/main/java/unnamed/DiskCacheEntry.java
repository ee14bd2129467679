/*
 * Tracks one key's entry in a disk LRU cache. The entry has two value slots, each with a clean
 * file and a temporary dirty file under the cache directory. Flags and the open editor decide
 * whether a read snapshot may be taken.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
   public final DiskLruCache cache;
   public final String key;
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public boolean zombie;
   public DiskLruCacheEditor currentEditor;
   public int snapshotCount;

   public DiskCacheEntry(DiskLruCache cache, String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      StringBuilder stringBuilder = new StringBuilder(key);
      stringBuilder.append('.');
      // The length up to and including the dot is kept so setLength can trim back on each pass;
      // for key abc the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
      int length = stringBuilder.length();

      for (int k = 0; k < 2; ++k) {
         stringBuilder.append(k);
         this.cleanFiles.add(this.cache.directory.resolve(stringBuilder.toString()));
         stringBuilder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.resolve(stringBuilder.toString()));
         stringBuilder.setLength(length);
      }

   }

   public final DiskLruCacheSnapshot snapshot() {
      // No snapshot is given while the entry is unreadable, is being edited or is a zombie.
      if (this.readable && this.currentEditor == null && !this.zombie) {
         ArrayList files = this.cleanFiles;
         int size = files.size();
         int i = 0;

         DiskLruCache cache;
         while(true) {
            cache = this.cache;
            if (i >= size) {
               // Incremented only after every clean file has been found to exist.
               ++this.snapshotCount;
               return new DiskLruCacheSnapshot(cache, this);
            }

            FilePath file = (FilePath) files.get(i);
            // A missing clean file means the entry is no longer whole: it is removed from the
            // cache, any IOException from that is ignored, and null is returned.
            if (!cache.fileSystem.exists(file)) {
               try {
                  // removeEntry can throw IOException without declaring it
                  if (false) {
                     throw (IOException) null;
                  }
                  cache.removeEntry(this);
               } catch (IOException ignored) {
               }

               return null;
            }

            ++i;
         }
      } else {
         return null;
      }
   }
}
