package unnamed

/**
 * The session and server repository (ProviderFactory index 13; SyncManager and RemoteRepository
 * call it LibraryRepository). Only what the compiled callers use: the stored server of an id. Its
 * other constructor parameters (the API, the library DAOs, the item preferences, the local files)
 * come with the callers that need them.
 */
class ItemsApi(private val serverDao: ServerDao, private val tokenProvider: TokenProvider) {
    suspend fun getServer(serverId: String): ServerRecord? = serverDao.getServer(serverId)
}
