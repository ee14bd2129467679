/*
 * Moves item files between a local storage, an index store and the active server. uploadFile stops
 * early if the index already has the item. Otherwise it copies a stored file into the index and
 * releases it, and it downloads into the index only when neither store has the file. downloadFile
 * checks the index, then storage, and downloads into storage. It pairs the file with a remote
 * timestamp. Both download paths need an active server and its token.
 */
package unnamed

import unnamed.ApiFailure as DownloadFailed
import unnamed.ApiSuccess as DownloadStarted
import unnamed.EbookSuccess as SourceIdFound
import unnamed.FileCache as Storage
import unnamed.FileOutcome.AlreadyCached
import unnamed.FileOutcome.CachedFile
import unnamed.FileOutcome.Downloaded
import unnamed.FileOutcome.Failure
import unnamed.ItemFailure as SourceIdFailed

class FileUploadHandler(
    val api: Database,
    val storage: Storage,
    val index: Storage,
    val remote: RemoteRecordStore,
    val serverRepository: ItemsApi,
    val tokenProvider: TokenProvider,
) {

    suspend fun uploadFile(
        item: ValueHolder,
        onProgress: Function2<Any?, Any?, Any>
    ): Any? {
        // An index hit returns before any server, token or progress callback is used.
        val isCached = index.find(item.serverId, item.id) != null
        if (isCached) {
            return AlreadyCached
        }

        val file = storage.find(item.serverId, item.id)
        if (file != null) {
            // The size is read before the stream opens, so ProgressBody has a total to report
            // progress against.
            val size = file.length()

            file.inputStream().use { stream ->
                val body = ProgressBody(
                    inputStream = stream,
                    totalBytes = size,
                    progressListener = onProgress
                )

                index.save(item.serverId, item.id, body)
            }

            // Release runs only after use has closed the stream, so the stored copy is dropped
            // once the index save has returned.
            storage.release(item.serverId, item.id)

            return Downloaded
        }

        val server = serverRepository.getActiveServer()
            ?: return DownloadFailure(IllegalStateException("No active server"))

        val token = tokenProvider.token(server.id)
            ?: return DownloadFailure(IllegalStateException("No token for server"))

        // A sourceId already on the item skips the resolve call. A resolve failure ends the call
        // with DownloadFailure.
        val sourceId = item.sourceId
            ?: when (val result = api.resolveSourceId(server.endpoint.url, item.id, token, server.secure)) {
                is SourceIdFound -> result.value
                is SourceIdFailed -> return DownloadFailure(result.error)
            }

        val response = when (val result = api.download(server.endpoint.url, item.id, sourceId, token, server.secure)) {
            is DownloadStarted -> result.body
            is DownloadFailed -> return DownloadFailure(result.error)
        }

        // use closes the response body after the index save, including when the save throws.
        response.use { body ->
            val stream = ProgressBody(
                inputStream = body.byteStream(),
                totalBytes = body.contentLength(),
                progressListener = onProgress
            )

            index.save(item.serverId, item.id, stream)
        }

        return Downloaded
    }

    fun isCached(name: String, id: String): Boolean =
        index.find(name, id) != null

    suspend fun downloadFile(item: ValueHolder): Any {
        // Lookups here are keyed on the active server's id, not on item.serverId as in uploadFile.
        val server = serverRepository.getActiveServer()
            ?: return Failure(IllegalStateException("No active server"))

        // كاش قديم
        var file = index.find(server.id, item.id)
        if (file == null) {
            file = storage.find(server.id, item.id)
        }

        if (file == null) {
            val token = tokenProvider.token(server.id)
                ?: return Failure(IllegalStateException("No token for server"))

            val sourceId = item.sourceId
                ?: when (val result = api.resolveSourceId(server.endpoint.url, item.id, token, server.secure)) {
                    is SourceIdFound -> result.value
                    is SourceIdFailed -> return Failure(result.error)
                }

            val response = when (val result = api.download(server.endpoint.url, item.id, sourceId, token, server.secure)) {
                is DownloadStarted -> result.body
                is DownloadFailed -> return Failure(result.error)
            }

            // The response is closed once storage.save returns, and the saved value becomes the
            // returned file.
            file = response.use { body ->
                storage.save(server.id, item.id, body.byteStream())
            }
        }

        // The timestamp is fetched on every path, cache hits included.
        val timestamp = remote.fetchTimestamp(
            serverId = server.id,
            fileName = item.id
        )
        return CachedFile(file, timestamp)
    }

    suspend fun refreshAuthToken(
        name: String,
        id: String
    ): Any? {
        // With no active server this returns Unit and never calls remote.
        val serverId = serverRepository.getActiveServer()?.id ?: return Unit

        return remote.refreshAuthToken(serverId, name, id)
    }
}
