/*
 * Looks up bundle files in two FileCaches and, for a given server, fetches a bundle's size or
 * downloads it. Both network paths first find the session through tokenSource and then a token by
 * the session's name. They return early when either is missing, and run the remote call on
 * Dispatchers.IO.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BundleFailed as DownloadFailed
import unnamed.BundleReady as DownloadOk
import unnamed.FileService as AuthService
import unnamed.ItemsApi as LibraryRepository
import unnamed.SessionFailed as Failure
import unnamed.SessionOpened as Success

class RemoteRepository(val client: DownloadClient, val auth: AuthService,
                       val localStore: FileCache,
                       val remoteStore: FileCache,
                       val tokenSource: LibraryRepository,
                       val tokenService: TokenProvider
) {
    /** The two caches under the names SuspendTask's label 5 reads when it frees a file from both. */
    @JvmField val primaryCache: FileCache = localStore
    @JvmField val secondaryCache: FileCache = remoteStore

    // null if the file is in neither cache
    fun resolveFile(filename: String, hash: String): File? {
        // remoteStore is checked first, so a file cached in both is returned from remoteStore.
        return remoteStore.getFile(filename, hash) ?: localStore.getFile(filename, hash)
    }

    fun hasFile(filename: String, hash: String) = resolveFile(filename, hash) != null

    suspend fun fetchSize(server: String, bundle: String) : Long? {
        val session = tokenSource.findSession(server) ?: return null
        val token = tokenService.getToken(session.name) ?: return null
        val size = withContext(Dispatchers.IO) {
            auth.fetchSize(session.secure, session.server.url, bundle, token)
        }
        // A null result covers a missing session, a missing token and an unknown size alike, so
        // callers cannot tell these apart.
        return when (size) {
            is SizeKnown -> size.bytes
            is SizeUnknown -> null
        }
    }

    suspend fun openSession(
        server: String,
        bundle: String, callback: (downloaded: Long, total: Long) -> Unit) : Any {
        // bundle is already cached, therefore no need to open session
        if(remoteStore.getFile(server, bundle) != null) return Success
        // Errors come back as Failure values rather than being thrown, so the caller receives
        // either Success or a Failure typed as Any.
        val session = tokenSource.findSession(server) ?: return Failure(IllegalStateException("No server $server"))
        val token = tokenService.getToken(session.name) ?: return Failure(IllegalStateException("No token for $server"))
        val result = withContext(Dispatchers.IO) {
            BundleDownloader(
                client,
                server,
                bundle,
                session.server.url,
                token,
                session.secure,
                callback
            ).download()
        }
        // Any result other than DownloadOk or DownloadFailed also becomes a Failure.
        return when(result) {
            is DownloadOk -> Success
            is DownloadFailed -> Failure(result.error)
            else -> Failure(IllegalStateException("No download result"))
        }
    }
}
