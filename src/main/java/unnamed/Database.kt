/*
 * Wraps the Audiobookshelf HTTP API as suspend functions over one OkHttp client. Most calls build
 * a ServerRequestCoroutine, LibraryApiFetcher or RemoteBookLambda with a branch number and hand it
 * to request, which runs it on the IO dispatcher and casts its result to that call's result type.
 * send talks to OkHttp directly and returns a status code. The progress download and upload
 * overloads are built on fetchProgress and send.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The Audiobookshelf API, as the dependency component builds it from the shared client
 * (ProviderFactory index 16). Each call runs one branch of ServerRequestCoroutine or
 * LibraryApiFetcher on the IO dispatcher; allowSelfSigned sends it on a copy of the client that
 * accepts the server's self-signed certificate.
 */
class Database(@JvmField val client: OkHttpClient) {
    /**
     * Unknown keys are ignored, so a server response with extra fields still decodes.
     */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * The content type of every body that send attaches.
     */
    @JvmField
    val mediaType: MediaType = MediaTypes.JSON

    /**
     * Each API call picks its branch by the number it passes to the lambda's constructor, for
     * example 6 for login and 0 to 5 for the library calls.
     */
    suspend fun login(serverUrl: String, username: String, password: String, allowSelfSigned: Boolean): LoginResult =
        request(ServerRequestCoroutine(6, this, null, username, password, serverUrl, allowSelfSigned)) as LoginResult

    suspend fun fetchLibraries(serverUrl: String, token: String, allowSelfSigned: Boolean): LibrariesResult =
        request(LibraryApiFetcher(allowSelfSigned, this, serverUrl, token, null, 0)) as LibrariesResult

    suspend fun fetchMediaProgress(serverUrl: String, token: String, allowSelfSigned: Boolean): MediaProgressResult =
        request(LibraryApiFetcher(allowSelfSigned, this, serverUrl, token, null, 1)) as MediaProgressResult

    suspend fun fetchBookmarks(serverUrl: String, token: String, allowSelfSigned: Boolean): UserItemsResult =
        request(LibraryApiFetcher(allowSelfSigned, this, serverUrl, token, null, 2)) as UserItemsResult

    suspend fun syncLibraryItems(serverUrl: String, libraryId: String, token: String, allowSelfSigned: Boolean): CollectionsResult =
        request(ServerRequestCoroutine(0, this, null, serverUrl, libraryId, token, allowSelfSigned)) as CollectionsResult

    suspend fun resolveSourceId(serverUrl: String, itemId: String, token: String, allowSelfSigned: Boolean): EbookLookupResult =
        request(ServerRequestCoroutine(1, this, null, serverUrl, itemId, token, allowSelfSigned)) as EbookLookupResult

    suspend fun fetchItemsWithProgress(serverUrl: String, libraryId: String, token: String, allowSelfSigned: Boolean): ItemsResult =
        request(ServerRequestCoroutine(2, this, null, serverUrl, libraryId, token, allowSelfSigned)) as ItemsResult

    suspend fun fetchPlaylists(serverUrl: String, libraryId: String, token: String, allowSelfSigned: Boolean): PlaylistsResult =
        request(ServerRequestCoroutine(3, this, null, serverUrl, libraryId, token, allowSelfSigned)) as PlaylistsResult

    suspend fun fetchProgress(serverUrl: String, itemId: String, token: String, allowSelfSigned: Boolean): ProgressResult =
        request(ServerRequestCoroutine(4, this, null, serverUrl, itemId, token, allowSelfSigned)) as ProgressResult

    suspend fun fetchEpisodes(serverUrl: String, libraryId: String, token: String, allowSelfSigned: Boolean): SeriesResult =
        request(ServerRequestCoroutine(5, this, null, serverUrl, libraryId, token, allowSelfSigned)) as SeriesResult

    /**
     * Runs the StatusFetchLambda on the IO dispatcher directly, without request, because the
     * result type is a nullable String.
     */
    suspend fun fetchServerVersion(serverUrl: String, allowSelfSigned: Boolean): String? =
        withContext(Dispatchers.IO, StatusFetchLambda(allowSelfSigned, this, serverUrl, null) as suspend CoroutineScope.() -> String?)

    suspend fun download(serverUrl: String, itemId: String, fileId: String, token: String, allowSelfSigned: Boolean): ApiResult =
        request(RemoteBookLambda(allowSelfSigned, this, serverUrl, itemId, fileId, token, null, 0)) as ApiResult

    /**
     * The argument order differs from download's: deviceId comes before serverUrl.
     */
    suspend fun openPlaySession(serverUrl: String, itemId: String, deviceId: String, token: String, allowSelfSigned: Boolean): PlayResult =
        request(RemoteBookLambda(allowSelfSigned, this, deviceId, serverUrl, itemId, token, null, 1)) as PlayResult

    /**
     * Sends one change (the progress PATCH, a bookmark's POST or DELETE) and returns the HTTP status,
     * or -1 when the server cannot be reached. Written from the sync's calls; no file holds them.
     */
    suspend fun send(serverUrl: String, method: String, path: String, body: String?, token: String, allowSelfSigned: Boolean): Int =
        withContext(Dispatchers.IO) {
            // Picks a trusting copy only when the user allowed a self-signed certificate;
            // otherwise it uses the shared client unchanged.
            val http = if (allowSelfSigned) authorize(this@Database, client) else client
            val request = Request.Builder()
                .url(serverUrl + path)
                .header("Authorization", "Bearer $token")
                .method(method, body?.toRequestBody(mediaType))
                .build()
            // Only an IOException, meaning no connection or an I/O failure, becomes -1. Any HTTP
            // status is returned as it is, including 4xx and 5xx.
            try {
                // use closes the response, so the body is released after the code is read.
                http.newCall(request).execute().use { it.code }
            } catch (e: IOException) {
                -1
            }
        }

    /** One item's progress entry as SyncManager reads it (the progress GET). */
    suspend fun download(serverUrl: String, itemId: String, token: String, allowSelfSigned: Boolean): FetchResult =
        when (val answer = fetchProgress(serverUrl, itemId, token, allowSelfSigned)) {
            is ProgressSuccess -> FetchResult.Success(
                EntryState(answer.progress.ebookLocation, answer.progress.ebookProgress, answer.progress.lastUpdate)
            )
            is ProgressFailure -> FetchResult.Failure(answer.error)
            else -> FetchResult.Failure(IllegalStateException(answer.toString()))
        }

    /** One item's progress entry as SyncManager sends it (the progress PATCH). */
    suspend fun upload(serverUrl: String, itemId: String, payload: EntryPayload, token: String, allowSelfSigned: Boolean): UploadResult {
        // Builds the progress PATCH body as JSON text.
        val body = buildJsonObject {
            put("ebookLocation", payload.label)
            put("ebookProgress", payload.value)
            // When isFinished is null the key is left out, so the server keeps its current
            // finished flag rather than receiving a null.
            if (payload.isFinished != null) put("isFinished", payload.isFinished)
        }.toString()
        val status = send(serverUrl, "PATCH", "/api/me/progress/$itemId", body, token, allowSelfSigned)
        // Any 2xx counts as success, for example 204. A 404 gives Failure(404), and an unreachable
        // server gives Failure(-1).
        return if (status in 200..299) UploadResult.Success(0L) else UploadResult.Failure(status)
    }

    /**
     * Unchecked cast: call must be a suspend CoroutineScope lambda, or a ClassCastException is
     * thrown at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun request(call: Any): Any = withContext(Dispatchers.IO, call as suspend CoroutineScope.() -> Any)

    /**
     * authorize does not read the api argument, and each call builds a fresh client copy with its
     * own TLS context.
     */
    companion object {
        /** A copy of the client whose TLS accepts the server's certificate as it is. */
        @JvmStatic
        fun authorize(api: Database, client: OkHttpClient): OkHttpClient = CustomTrustManager.trustingCopy(client)
    }
}
