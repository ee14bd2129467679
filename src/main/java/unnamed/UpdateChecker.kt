/*
 * Asks the release service for the latest release, turns its tag into a numeric version code and
 * compares that with the caller's code. It reports an error, no update, or an UpdateInfo carrying
 * the code, notes, name and APK name. download is separate: it streams an APK from the given
 * info's URL into the cache on the IO dispatcher, reporting the fraction received as it goes.
 */
package unnamed

import android.content.Context
import unnamed.AppInfo as Settings
import unnamed.HttpService as ReleaseService
import unnamed.ReleaseResult as Result

/**
 *  Checks for an update of the app
 */
class UpdateChecker(
    @JvmField val context: Context,
    private val releaseService: ReleaseService,
    private val settings: Settings
) {
    suspend fun checkForUpdate(currentVersionCode: Int): UpdateResult {

        return when (val latest = releaseService.fetchLatest()) {
            is Result.Failure ->
                UpdateResult.Error(latest.reason)
            is Result.Success -> {
                val release = latest.value
                val tagName = release.tag
                val versionName = tagName.removePrefix("v")
                // After any leading "v" is dropped, the tag must be exactly three dot-separated
                // integers, weighted 10000, 100 and 1. For example, "v1.2.3" gives 10203 and
                // "v2.10.0" gives 21000, while "1.2" or "1.x.3" gives null.
                val versionCode = versionName.trim().split(".")
                    .takeIf { it.size == 3 }
                    ?.map(String::toIntOrNull)
                    ?.takeIf { null !in it }
                    ?.filterNotNull()
                    ?.zip(listOf(10000, 100, 1))
                    ?.sumOf { (a, b) -> a * b }
                when {
                    versionCode == null ->
                        UpdateResult.Error("Unrecognized release tag '$tagName'")
                    // An equal version code counts as no update.
                    versionCode <= currentVersionCode ->
                        UpdateResult.NoUpdate
                    else -> {
                        val apkName = release.apkName
                        val changes = release.notes
                        UpdateResult.Update(
                            UpdateInfo(
                                versionCode,
                                changes,
                                versionName,
                                apkName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Downloads the release's APK into the cache's updates folder (which the start's cleanup,
     * SentenceQuoteTask case 13, empties), reporting the share done (SuspendDispatchTask case 16's
     * UpdateCheckerTask).
     */
    suspend fun download(info: UpdateInfo, progress: suspend (Float) -> Unit): java.io.File =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // Each download writes the same file name and replaces any earlier copy.
            val file = java.io.File(java.io.File(context.cacheDir, "updates").apply { mkdirs() }, "update.apk")
            // A non-successful HTTP status throws IOException, and use closes the response on
            // every path.
            releaseService.client.newCall(okhttp3.Request.Builder().url(info.apkUrl).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
                val body = response.body!!
                // If the body reports no positive length, info.apkSize is used instead; if both
                // are zero or less, progress is never called.
                val total = if (body.contentLength() > 0) body.contentLength() else info.apkSize
                var done = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Progress is called after each chunk; for example, 4096 of 8192 bytes
                            // gives 0.5.
                            if (total > 0) progress(done.toFloat() / total)
                        }
                    }
                }
            }
            // The file is returned only after both streams and the response are closed.
            file
        }
}
