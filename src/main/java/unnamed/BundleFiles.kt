/*
 * Gathers the parts of an EPUB download: where DownloadClient puts a book's file, how FileService
 * asks the server for the file's size, the result types the downloader matches on, and
 * fetchBundle, which runs the resumable GET from a byte offset. Size lookups never throw; every
 * failure becomes SizeUnknown, so callers treat an unknown size and a failed request the same way.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * The Storyteller readaloud EPUB download (RemoteRepository, ProviderFactory index 44, with
 * BundleDownloader): where the file goes, its size, the resumable GET, and the outcomes. Written
 * from RemoteRepository's and BundleDownloader's calls; the GET itself is RemoteBookCoroutine's
 * first branch, in the build.
 */
class DownloadClient(@JvmField val client: RemoteSyncService, private val context: Context) {
    /**
     * ProviderFactory's construction: the download service's client and the context callback
     * (ContextCallback kind 5); the GET runs on the Storyteller API over that client.
     */
    constructor(service: DownloadService, callback: ContextCallback) : this(RemoteSyncService(service.client), callback.context)

    /** The downloaded EPUB of one book: downloads/epubs/<server>/<book>.epub, where the EPUB directory (index 23) finds it. */
    fun fileFor(serverId: String, bookId: String): Any =
        FileOps.L(FileOps.L(FileOps.L(context.filesDir, "downloads/epubs"), serverId), "$bookId.epub")
}

/** The size of a book's EPUB on the server (RemoteRepository's `auth`, ProviderFactory index 47). */
class FileService(private val client: OkHttpClient) {
    /**
     * Example: a 200 answer with Content-Length 1048576 gives SizeKnown(1048576), while a chunked
     * answer (contentLength -1), a zero length, a 404 or any thrown exception gives SizeUnknown.
     */
    fun fetchSize(allowCustomTrust: Boolean, baseUrl: String, bookId: String, token: String): BundleSize {
        // The client is swapped for CustomTrustManager's copy only when allowCustomTrust is set;
        // otherwise the shared client is used as is.
        val http = if (allowCustomTrust) CustomTrustManager.trustingCopy(client) else client
        val request = Request.Builder().url("$baseUrl/api/books/$bookId/synced").header("Authorization", "Bearer $token").build()
        return try {
            // use closes the response on every path, including when reading the length throws.
            http.newCall(request).execute().use { response ->
                val length = response.body?.contentLength() ?: -1L
                if (response.isSuccessful && length > 0L) SizeKnown(length) else SizeUnknown
            }
        } catch (e: Exception) {
            SizeUnknown
        }
    }
}

/**
 * The sealed parent lets callers match on exactly SizeKnown or SizeUnknown.
 */
sealed class BundleSize
class SizeKnown(@JvmField val bytes: Long) : BundleSize()
object SizeUnknown : BundleSize()

/** BundleDownloader's outcomes. */
class BundleReady(@JvmField val file: File)
class BundleFailed(@JvmField val error: Throwable)

/** RemoteRepository.openSession's outcomes. */
object SessionOpened
class SessionFailed(@JvmField val error: Throwable)

/** A download answer under BundleDownloader's names. */
val DownloadStream.isPartial: Boolean get() = partial
val DownloadStream.totalBytes: Long get() = totalLength

/**
 * The stream reads the body directly, and closing it releases the response.
 */
fun ResponseBody.openStream(): InputStream = byteStream()

/** BundleDownloader's GET: RemoteBookCoroutine's resumable EPUB download from [startOffset]. */
@Suppress("UNCHECKED_CAST")
suspend fun fetchBundle(
    allowCustomTrust: Boolean,
    api: RemoteSyncService,
    baseUrl: String,
    bookId: String,
    token: String,
    startOffset: Long,
): Any = coroutineScope {
    (RemoteBookCoroutine(allowCustomTrust, api, baseUrl, bookId, token, startOffset, null) as suspend CoroutineScope.() -> Any)(this)
}

/** A file copied onto another (BundleDownloader, when a rename fails). */
object FileTransfer {
    /**
     * copyTo with overwrite replaces an existing target file and creates missing parent
     * directories; it throws if from does not exist.
     */
    @JvmStatic
    fun copy(from: File, to: File) {
        from.copyTo(to, overwrite = true)
    }
}
