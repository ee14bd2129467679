package unnamed

import java.io.File
import java.io.FilterInputStream
import java.io.InputStream

// What FileUploadHandler (ProviderFactory indices 74 and 75: the EPUB and the PDF directories)
// calls that no file holds, written from its calls.

/** The outcomes of FileUploadHandler's steps. */
sealed class FileOutcome {
    /** The file was already in the download directory. */
    object AlreadyCached : FileOutcome()

    /** The file is now in the download directory. */
    object Downloaded : FileOutcome()

    /**
     * Holds the exception that ended the step, so callers can report it or rethrow it.
     */
    class Failure(@JvmField val error: Exception) : FileOutcome()

    /** The file to open, with the time of its stored reading position. */
    class CachedFile(@JvmField val file: File, @JvmField val timestamp: Long?) : FileOutcome()
}

// FileCache's steps under FileUploadHandler's names (its Storage).
fun FileCache.find(serverId: String, itemId: String): File? = getFile(serverId, itemId)

/**
 * The cast throws ClassCastException if writeStream returns anything other than a File.
 */
suspend fun FileCache.save(serverId: String, itemId: String, input: InputStream): File =
    writeStream(serverId, itemId, input) as File

fun FileCache.release(serverId: String, itemId: String) = deleteFile(serverId, itemId)

/** The active server as FileUploadHandler reads it. */
suspend fun ItemsApi.getActiveServer(): SyncSession? = getCurrentSession()

val SyncSession.endpoint: ServerRecord get() = server

val EbookSuccess.value: String get() = ino

/** RemoteRecordStore.fetchTimestamp under FileUploadHandler's argument names. */
suspend fun RemoteRecordStore.fetchTimestamp(serverId: String, fileName: String): Long? =
    fetchTimestamp(tableName = serverId, key = fileName)

/**
 * Stores [value] for the item [itemId] of the server, its time kept (RemoteRecordStore.insertRecord).
 * No caller of FileUploadHandler.refreshAuthToken is in the files; the body follows the shape of its call.
 */
suspend fun RemoteRecordStore.refreshAuthToken(serverId: String, itemId: String, value: String) =
    insertRecord(serverId, itemId, value)

/** A stream read through while its bytes are counted to the listener as (bytes read, total bytes). */
class ProgressBody(
    inputStream: InputStream,
    private val totalBytes: Long,
    private val progressListener: Function2<Any?, Any?, Any>,
) : FilterInputStream(inputStream) {
    private var read = 0L

    // The -1 returned at end of stream is not counted.
    override fun read(): Int = super.read().also { if (it >= 0) advance(1) }

    // read(byte[]) also goes through this overload, so it is counted too; results of 0 or -1 leave
    // the total and the listener untouched.
    override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { if (it > 0) advance(it.toLong()) }

    private fun advance(count: Long) {
        // The total runs across both read forms: reads of 10 bytes and then 5 bytes report 15.
        read += count
        // The listener runs on the reading thread, once for each counted read.
        progressListener.invoke(read, totalBytes)
    }
}
