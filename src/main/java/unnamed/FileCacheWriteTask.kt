/*
 * Writes a stream into a cache file by copying into a side file first and then moving it into
 * place.
 */
package unnamed

import java.io.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FileCache.writeStream's body (kind 5), run on the IO dispatcher: copies the stream into
 * directory/key/name + suffix, through a ".part" file so a reader never sees half a file, and
 * returns the file. Written from its caller; no file holds the body.
 */
class FileCacheWriteTask(
    private val cache: FileCache,
    private val key: String,
    private val name: String,
    private val input: InputStream,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val target = FileOps.L(FileOps.L(cache.directory, key), name + cache.suffix)
        target.parentFile?.mkdirs()
        val part = File(target.parentFile, target.name + ".part")
        // The input stream is closed here even if the copy throws, so callers must not reuse it.
        input.use { source -> part.outputStream().use { source.copyTo(it) } }
        // When the rename fails, the content is copied over the target, replacing any old file,
        // and the side file is removed.
        if (!part.renameTo(target)) {
            part.copyTo(target, overwrite = true)
            part.delete()
        }
        return target
    }
}
