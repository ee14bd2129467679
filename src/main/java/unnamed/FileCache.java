/*
 * Stores files under a base directory, one level of subdirectories deep, each file named by a key
 * plus a fixed suffix. An entry is therefore addressed by a (subdirectory, key) pair. getFile,
 * deleteFile and delete all build the same path, directory/first/second+suffix, and
 * listSubdirectoryFiles walks that layout back into pairs. writeStream hands writing to
 * FileCacheWriteTask on an IO dispatcher, and clearAll removes each top-level entry through
 * FileOps.I. The only state kept is the directory and the suffix, so separate instances share
 * entries only through the files on disk.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileCache {
    public final File directory;

    public final String suffix;

    public FileCache(File file, String str) {
        this.directory = file;
        this.suffix = str;
    }

    public final void clearAll() {
        // listFiles returns null when the directory is missing or cannot be listed, and then
        // nothing is removed.
        File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                // getClass acts as a null check on each entry before it is handed to FileOps.I.
                file.getClass();
                FileOps.I(file);
            }
        }
    }

    public final void deleteFile(String str, String str2) {
        str.getClass();
        str2.getClass();
        // For directory d, keys "a" and "b" and suffix ".x", this deletes d/a/b.x. The boolean
        // result of delete is discarded, so a missing file is ignored.
        FileOps.L(FileOps.L(this.directory, str), str2.concat(this.suffix)).delete();
    }

    /** The same as deleteFile, under the name SuspendTask's label 5 calls it by. */
    public final void delete(String str, String str2) {
        deleteFile(str, str2);
    }

    public final File getFile(String str, String str2) {
        str.getClass();
        str2.getClass();
        File file = FileOps.L(FileOps.L(this.directory, str), str2.concat(this.suffix));
        // A miss returns null rather than a File, so callers need no separate exists check.
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Returns one KotlinPair pair per file with the suffix, holding the subdirectory name and the file
     * name with the suffix stripped; files directly in the directory are skipped.
     */
    public final List listSubdirectoryFiles() {
        Iterable iterable;
        File[] listFiles = this.directory.listFiles();
        KotlinEmptyList emptyLists = KotlinEmptyList.n;
        // A missing or unlistable directory yields the shared empty list, never null.
        if (listFiles == null) {
            return emptyLists;
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            // Only subdirectories are walked, so plain files at the top level never appear in the
            // result.
            if (file.isDirectory()) {
                arrayList.add(file);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            File file2 = (File) it.next();
            File[] listFiles2 = file2.listFiles();
            if (listFiles2 != null) {
                ArrayList arrayList3 = new ArrayList();
                for (File file3 : listFiles2) {
                    String name = file3.getName();
                    name.getClass();
                    // Keeps only the names that SuffixChecks.G accepts against the suffix; other
                    // files in the subdirectory are skipped.
                    if (SuffixChecks.G(name, this.suffix, false)) {
                        arrayList3.add(file3);
                    }
                }
                int capacity = IterableSizes.W(arrayList3, 10);
                ArrayList arrayList4 = new ArrayList(capacity);
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    File file4 = (File) it2.next();
                    String name2 = file2.getName();
                    name2.getClass();
                    String name3 = file4.getName();
                    name3.getClass();
                    // For example, a/b.x with suffix ".x" yields the pair ("a", "b"), which is the
                    // reverse of the path getFile builds.
                    arrayList4.add(new KotlinPair(name2, StringHelpers.k0(this.suffix, name3)));
                }
                iterable = arrayList4;
            } else {
                // A subdirectory that cannot be listed adds no pairs.
                iterable = emptyLists;
            }
            // Appends this subdirectory's pairs to the single flat result list.
            CollectionAdds.a0(arrayList2, iterable);
        }
        return arrayList2;
    }

    public final Object writeStream(String str, String str2, InputStream inputStream, Continuation continuation) {
        CoroutineDispatcher dispatcher = IoDispatcherHolder.a;
        // Hands the write to wl.L on IoDispatchers.p as a FileCacheWriteTask, carrying this cache,
        // both keys, the stream and the caller's continuation.
        return wl.L(IoDispatchers.p, new FileCacheWriteTask(this, str, str2, inputStream, null, 5), continuation);
    }
}
