package unnamed

/**
 * The server and token of a server id (ProviderFactory index 12); BookmarkSync skips servers that
 * have none. Written from BookmarkSync's call.
 */
class BookmarkSource(private val itemsApi: ItemsApi, private val tokenProvider: TokenProvider) {
    /**
     * Null when the server id has no server record or no token. The token is not asked for when
     * the server is missing.
     */
    suspend fun find(serverId: String): SyncAccount? {
        val server = itemsApi.getServer(serverId) ?: return null
        val token = tokenProvider.getToken(serverId) ?: return null
        return SyncAccount(server, token)
    }
}

/** A server with its sign-in token, as BookmarkSync reads it (`account.server`, `account.token`). */
class SyncAccount(@JvmField val server: ServerRecord, @JvmField val token: String)
