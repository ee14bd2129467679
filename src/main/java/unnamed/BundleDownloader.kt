/*
 * Downloads one bundle into a cache file, resuming from a sibling ".part" file where it can. If
 * the cached file already exists, download() returns it at once. Otherwise fetchBundle runs on the
 * IO dispatcher, given the byte count already on disk. The response body is written into the part
 * file while progress is reported, a body shorter than the reported total is rejected, and the
 * part file is then moved onto the cached file. Failures from the fetch, the write loop or a short
 * body become BundleFailed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DownloadClient as BundleStore
import unnamed.DownloadFailure as FetchFailure
import unnamed.DownloadStream as FetchSuccess

internal class BundleDownloader(
    private val bundleSource: BundleStore,
    private val bundleId: String,
    private val bundleName: String,
    private val bundleUrl: String,
    private val bundleHash: String,
    private val resumable: Boolean,
    private val progressCallback: (Long, Long) -> Unit,
) {
    suspend fun download(): Any? {
        val cachedFile = bundleSource.fileFor(bundleId, bundleName) as File
        cachedFile.parentFile?.takeIf { !it.exists() }?.mkdirs()

        if (cachedFile.exists()) {
            return BundleReady(cachedFile)
        }

        val partialFile = File(cachedFile.parentFile, HashUtils.appendSuffix(cachedFile.name, ".part"))
        // A leftover part file's length becomes the starting count passed to fetchBundle; for
        // example, a 4,000-byte part file yields 4000, and a missing one yields 0.
        var downloadedBytes = if (partialFile.exists()) partialFile.length() else 0L

        val response = withContext(Dispatchers.IO) {
            fetchBundle(resumable, bundleSource.client, bundleUrl, bundleName, bundleHash, downloadedBytes)
        }

        return when (response) {
            is FetchFailure -> BundleFailed(response.error)
            is FetchSuccess -> {
                val body = response.body
                // Appends only when the response is partial and there are bytes on disk to extend.
                // Otherwise the old part file is deleted and counting restarts at zero, so a full
                // body is never written after stale bytes.
                val appendToPartial = response.isPartial && downloadedBytes > 0
                if (!appendToPartial) {
                    partialFile.delete()
                    downloadedBytes = 0L
                }

                // A total of zero or less becomes -1 for the progress callback, and the truncation
                // check below is then skipped.
                val expectedBytes = response.totalBytes.takeIf { it > 0L } ?: -1L

                try {
                    body.use {
                        FileOutputStream(partialFile, appendToPartial).use { output ->
                            body.openStream().use { input ->
                                val buffer = ByteArray(8_192)
                                while (true) {
                                    val bytesRead = input.read(buffer)
                                    if (bytesRead == -1) {
                                        break
                                    }

                                    output.write(buffer, 0, bytesRead)
                                    downloadedBytes += bytesRead
                                    // Called after every read of up to 8,192 bytes with the
                                    // running total, which includes any resumed bytes.
                                    progressCallback(downloadedBytes, expectedBytes)
                                }
                            }
                        }
                    }
                } catch (error: Throwable) {
                    return BundleFailed(error)
                }

                // For example, 9,500 of an expected 10,000 bytes returns a failure and leaves the
                // part file in place for a later call.
                if (expectedBytes > 0L && downloadedBytes < expectedBytes) {
                    return BundleFailed(IOException("Truncated bundle for $bundleName: $downloadedBytes/$expectedBytes bytes"))
                }

                // Fall back to copying when the partial file cannot be renamed in place
                if (!partialFile.renameTo(cachedFile)) {
                    FileTransfer.copy(partialFile, cachedFile)
                    partialFile.delete()
                }

                BundleReady(cachedFile)
            }
            else -> {
                // Covers any response that is neither type; the null is reached only if this call
                // returns.
                Fail.noWhenBranchMatched()
                null
            }
        }
    }
}
