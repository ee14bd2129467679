package org.readium.r2.shared.util.asset

import android.content.ContentResolver
import java.io.File
import java.util.zip.ZipFile
import org.readium.r2.shared.util.AbsoluteUrl
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.ReadError
import org.readium.r2.shared.util.http.DefaultHttpClient

/**
 * Stand-in for Readium's asset (Readium is not served here): a local file and the media type that
 * the retriever found for it.
 */
class Asset(val file: File, val mediaType: String) {
    fun close() {
    }
}

/**
 * Stand-in for Readium's asset retriever (Readium is not served here): it opens file: URLs and
 * tells an EPUB (a zip with an EPUB container) from a PDF (a file that starts with %PDF).
 */
class AssetRetriever(val contentResolver: ContentResolver, val httpClient: DefaultHttpClient) {

    suspend fun retrieve(url: AbsoluteUrl): Try<Asset, ReadError> {
        // Only file: URLs open here. Readium's retriever also reads content: URLs through the
        // content resolver and http(s) URLs through the HTTP client.
        val file = url.toFile() ?: return Try.Failure(ReadError("unsupported URL: $url"))
        if (!file.isFile) return Try.Failure(ReadError("no such file: $file"))
        val head = file.inputStream().use { input -> ByteArray(4).also { input.read(it) } }
        if (String(head, Charsets.ISO_8859_1) == "%PDF") return Try.Success(Asset(file, PDF))
        val isEpub = try {
            ZipFile(file).use { it.getEntry("META-INF/container.xml") != null }
        } catch (e: Exception) {
            false
        }
        return if (isEpub) Try.Success(Asset(file, EPUB)) else Try.Failure(ReadError("unknown format: $file"))
    }

    companion object {
        const val EPUB = "application/epub+zip"
        const val PDF = "application/pdf"
    }
}
