package unnamed

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody

/** The bundle is in its cache file (BundleDownloader.download). */
data class BundleReady(@JvmField val file: File)

/** The bundle download failed; a partial file may be left to resume from (BundleDownloader.download). */
data class BundleFailed(@JvmField val error: Throwable)

/** BundleDownloader's name for the answered download, RemoteBookCoroutine's DownloadStream. */
typealias FetchSuccess = DownloadStream

/** BundleDownloader's name for the failed download, RemoteBookCoroutine's DownloadFailure. */
typealias FetchFailure = DownloadFailure

val DownloadStream.isPartial: Boolean get() = partial

val DownloadStream.totalBytes: Long get() = totalLength

fun ResponseBody.openStream(): InputStream = byteStream()

/**
 * The Storyteller bundle request from byte offset on: RemoteBookCoroutine's variant 0, which
 * answers a DownloadStream or a DownloadFailure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchBundle(allowCustomTrust: Boolean, api: RemoteSyncService, baseUrl: String, bookId: String, token: String, offset: Long): Any =
    coroutineScope(RemoteBookCoroutine(allowCustomTrust, api, baseUrl, bookId, token, offset, null) as suspend CoroutineScope.() -> Any)

/** Copies a file over another (kotlin.io's copyTo, overwriting). */
object FileTransfer {
    @JvmStatic fun copy(from: File, to: File) {
        from.copyTo(to, true)
    }
}
