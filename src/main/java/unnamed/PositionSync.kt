package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.Request

/**
 * What SyncUseCase (ProviderFactory index 89) compares and decides: a Storyteller book's reading
 * position (name: the locator's JSON; version: its time) against the one kept here. Written from
 * SyncUseCase's calls.
 */
sealed class RemoteState
class RemoteFound(@JvmField val name: String, @JvmField val version: Long) : RemoteState()
object RemoteEmpty : RemoteState()
object RemoteFailed : RemoteState()

sealed class SyncDecision
class PullDecision(@JvmField val version: Long, @JvmField val name: String) : SyncDecision()
class PushDecision(@JvmField val version: Long, @JvmField val name: String) : SyncDecision()
object NoSyncDecision : SyncDecision()

/** SyncUseCase's outcomes, beside SyncManager's in the one SyncResult. */
object SyncSkipped : SyncResult()
class SyncDownloaded(@JvmField val name: String) : SyncResult()
object SyncUploaded : SyncResult()
object SyncUpToDate : SyncResult()

/** The signed-in Storyteller server as SyncUseCase reads it: id, self-signed flag, address. */
class TokenState(@JvmField val server: ServerRecord) {
    val id: String get() = server.id
    /**
     * The server's insecureConnectionAllowed flag, read as whether to build the custom-trust
     * client for a self-signed certificate.
     */
    val enabled: Boolean get() = server.insecureConnectionAllowed
    val account: ServerAccount get() = ServerAccount(server.url)
}

/** The server's address, which SyncUseCase reads as `account.id`. */
class ServerAccount(@JvmField val id: String)

/** The first Storyteller server that is stored, or null. */
suspend fun ItemsApi.loadState(): TokenState? =
    servers().first().firstOrNull { it.serverType == "STORYTELLER" }?.let { TokenState(it) }

/** SyncUseCase's name for the token of a server. */
fun TokenProvider.tokenFor(serverId: String): String? = getToken(serverId)

/** The kept position's time (0 when none), its locator, and both as synced (SyncUseCase). */
suspend fun RemoteRecordStore.getVersion(serverId: String, bookId: String): Long = fetchTimestamp(serverId, bookId) ?: 0L

/**
 * Stores the locator text for this book under this server.
 */
suspend fun RemoteRecordStore.setVersionName(serverId: String, bookId: String, name: String) =
    insertRecord(serverId, bookId, name)

/**
 * Keeps the stored label, or an empty string when none, and passes version as both of the last two
 * values.
 */
suspend fun RemoteRecordStore.setVersion(serverId: String, bookId: String, version: Long) =
    saveEntry(serverId, bookId, fetchLabel(serverId, bookId) ?: "", version, version)

/**
 * SyncUseCase's read of a Storyteller book's position (kind 3): GET /api/v2/books/{id}/positions;
 * 404 is no position. The PATCH is RemoteBookCoroutine, in the build. No file holds the GET.
 */
class ComputeLambda(
    private val allowCustomTrust: Boolean,
    private val api: RemoteSyncService,
    private val baseUrl: String,
    private val bookId: String,
    private val token: String,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> RemoteState {
    override suspend fun invoke(scope: CoroutineScope): RemoteState {
        // The custom-trust client is built only when the server allows it. Otherwise the service's
        // own client is used.
        val client = if (allowCustomTrust) RemoteSyncService.withCustomTrust(api, api.httpClient) else api.httpClient
        // The book id goes straight into the path, and the token is sent as a Bearer header.
        val request = Request.Builder().url("$baseUrl/api/v2/books/$bookId/positions").header("Authorization", "Bearer $token").build()
        // Any exception, network or parsing, becomes RemoteFailed instead of escaping.
        return try {
            // execute blocks the calling thread until the response comes. use closes the response
            // on every path.
            client.newCall(request).execute().use { response ->
                when {
                    // 404 is checked before isSuccessful so a book with no position reads as
                    // empty, not as a failure.
                    response.code == 404 -> RemoteEmpty
                    !response.isSuccessful -> RemoteFailed
                    else -> {
                        // A missing body or timestamp throws, and so ends as RemoteFailed.
                        val position = Json.parseToJsonElement(response.body!!.string()).jsonObject
                        // The locator stays JSON text. An absent locator field gives the text
                        // "null".
                        RemoteFound(position["locator"].toString(), position["timestamp"]!!.jsonPrimitive.long)
                    }
                }
            }
        } catch (e: Exception) {
            RemoteFailed
        }
    }
}

/** SyncUseCase's push: RemoteBookCoroutine's positions PATCH, run as a suspend block. */
class PushLambda(
    private val allowCustomTrust: Boolean,
    private val api: RemoteSyncService,
    private val baseUrl: String,
    private val bookId: String,
    private val token: String,
    private val locator: String,
    private val timestamp: Long,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (RemoteBookCoroutine(allowCustomTrust, api, baseUrl, bookId, token, locator, timestamp, null) as suspend CoroutineScope.() -> Any?)
            .invoke(scope)
}
