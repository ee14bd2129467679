package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * CacheFetchLambda's parts that no file holds, written from it: a coordinator of fetches (its
 * file names it BookmarkSync, a class of another shape in the build, so the file imports this one
 * under that name) with two loaders that run one fetch per key and file at a time, the places
 * where a fetched file is kept (a primary and a fallback folder), the download and the read-aloud
 * session fetch over OkHttp, and the remote API that a submit goes to.
 */

/** One fetch that a loader runs. */
interface FetchJob {
    /**
     * This may be awaited by several callers at once, so it must not depend on who started it.
     */
    suspend fun run(): Any?
}

/** Runs fetches keyed by key and file name; a second request for a fetch that runs waits for the same result. */
class KeyedLoader {
    private val running = HashMap<Pair<String, String>, Deferred<Any?>>()

    suspend fun run(key: String, fileName: String, job: FetchJob): Any? = coroutineScope {
        val id = key to fileName
        // getOrPut under the lock means a second caller for the same key and file name awaits the
        // first Deferred. It does not start a second fetch.
        val deferred = synchronized(running) { running.getOrPut(id) { async { job.run() } } }
        // The fetch runs as a child of the first caller's scope. Cancelling that caller cancels
        // the fetch for every waiter.
        try {
            deferred.await()
        } finally {
            // Only the Deferred this call awaited is removed, so a newer fetch for the same id
            // stays. Once one waiter removes it, the others find no match and leave the map alone.
            synchronized(running) { if (running[id] === deferred) running.remove(id) }
        }
    }
}

/** A folder where fetched files are kept, one folder per request id. */
class FileStore(private val root: File) {
    /**
     * Returns null when the path is missing or names a folder.
     */
    fun find(id: String, fileName: String): File? = File(File(root, id), fileName).takeIf { it.isFile }

    /**
     * This creates the request's folder when needed, but not the file itself. The mkdirs result is
     * not checked.
     */
    fun fileFor(id: String, fileName: String): File = File(File(root, id), fileName).also { it.parentFile?.mkdirs() }
}

/** The primary place for fetched files and the fallback one that is looked in after it. */
class FileLocations(val primary: FileStore, val fallback: FileStore)

/** What the fetches share: the HTTP client and the places of the files. */
class FetchContext(val client: OkHttpClient, val files: FileLocations)

/** Where a request's content comes from. */
class ContentSource(val name: String)

/** A request for a content file: its id, its source and whether fetching from the network is allowed. */
class ContentRequest(val id: String, val source: ContentSource, val enabled: Boolean)

/** A file that is already on the device. */
class LocalFile(val file: File)

/** The remote API that content is submitted to. */
fun interface SubmitApi {
    suspend fun submit(key: String, fileName: String, sourceName: String, sourceUrl: String, enabled: Boolean)
}

class RemoteSubmitter(val api: SubmitApi)

/** The coordinator of fetches (CacheFetchLambda's provider). */
class FetchCoordinator(val fileLoader: KeyedLoader, val sessionLoader: KeyedLoader, val context: FetchContext, val remote: RemoteSubmitter)

/**
 * What happens with a fetched body: kind 1 (a file) keeps it in the primary place and gives its
 * LocalFile, kind 0 (a read-aloud session) gives the body as text.
 */
fun CompletionLambda(context: FetchContext, request: ContentRequest, fileName: String, completion: Continuation<*>?, kind: Int): suspend (ByteArray) -> Any? =
    { bytes ->
        if (kind == 1) {
            val file = context.files.primary.fileFor(request.id, fileName)
            // The write runs on the IO dispatcher and overwrites any file already there.
            withContext(Dispatchers.IO) { file.writeBytes(bytes) }
            LocalFile(file)
        } else {
            // Any kind other than 1 gives the body as UTF-8 text, not only kind 0.
            String(bytes, Charsets.UTF_8)
        }
    }

private suspend fun OkHttpClient.fetch(url: String): ByteArray? = withContext(Dispatchers.IO) {
    // Returns null for a status outside 200 to 299 or for a missing body. A network failure throws
    // IOException from execute. The use block closes the response on every path.
    newCall(Request.Builder().url(url).build()).execute().use { response -> if (response.isSuccessful) response.body?.bytes() else null }
}

/** Gives the local copy when there is one; otherwise, when allowed, downloads the file and keeps it. */
class DownloadTask(
    private val client: OkHttpClient,
    private val sourceName: String,
    private val sourceUrl: String,
    private val enabled: Boolean,
    private val fileName: String,
    private val localFile: LocalFile?,
    private val completion: suspend (ByteArray) -> Any?,
) : FetchJob {
    override suspend fun run(): Any? {
        // A local copy is returned even when network fetching is disabled.
        if (localFile != null) return localFile
        if (!enabled) return null
        // When the download gives null, completion never runs and nothing is stored.
        return client.fetch(sourceUrl)?.let { completion(it) }
    }
}

/** Fetches a read-aloud session's description from its source, when allowed. */
class ReadAloudSession(
    private val client: OkHttpClient,
    private val sourceName: String,
    private val sourceUrl: String,
    private val enabled: Boolean,
    private val fileName: String,
    private val completion: suspend (ByteArray) -> Any?,
) : FetchJob {
    override suspend fun run(): Any? {
        // A disabled request returns null before any network call.
        if (!enabled) return null
        return client.fetch(sourceUrl)?.let { completion(it) }
    }
}
