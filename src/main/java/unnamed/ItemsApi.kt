package unnamed

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The session and server repository (ProviderFactory index 13; SyncManager and RemoteRepository
 * call it LibraryRepository). Only what the compiled callers use: the stored server of an id and the current session. Its
 * other constructor parameters (the API, the library DAOs, the item preferences, the local files)
 * come with the callers that need them.
 */
class ItemsApi(private val serverDao: ServerDao, private val tokenProvider: TokenProvider) {
    /**
     * ProviderFactory's ten-parameter construction; the parameters after the token provider have no
     * compiled reader yet.
     */
    constructor(
        serverDao: ServerDao,
        tokenProvider: TokenProvider,
        api: Database,
        itemService: RemoteSyncService,
        api2: Database,
        api3: Database,
        libraryDao: DispatcherHolder,
        itemDao: LibraryItemDao,
        itemPreferences: ItemPreferences,
        localFiles: LocalFilesIndex,
    ) : this(serverDao, tokenProvider) {
        // dao is lateinit, so only this construction sets it; reading dao after the two-parameter
        // construction throws. api and localFiles stay null there instead.
        this.api = api
        this.dao = libraryDao
        this.localFiles = localFiles
    }

    /** The book folders on this device (the ten-parameter construction's last). */
    var localFiles: LocalFilesIndex? = null

    /** Whether a book of a server has its file in one of the book folders (LibraryViewModel's offline list). */
    fun isOnDevice(serverId: String, itemId: String): Boolean =
        localFiles?.directories?.any { it.getFile(serverId, itemId) != null } ?: false

    /**
     * Takes a book of the active server off this device (ResumeContinuation2 is its frame): its file
     * in each book folder and its audiobook folder. The stored item stays in the library.
     */
    suspend fun removeBook(itemId: String) {
        // With no active server there is no server id to build the paths from, so nothing is
        // removed.
        val server = serverDao.getActiveServer() ?: return
        // After the two-parameter construction there are no book folders, so nothing is removed.
        val files = localFiles ?: return
        // Every book folder is asked, since the file may sit in any of them.
        for (directory in files.directories) directory.deleteFile(server.id, itemId)
        // Server s1 and item i9 give audiobookDirectory/s1/i9, which is removed with everything in
        // it.
        File(File(files.audiobookDirectory, server.id), itemId).deleteRecursively()
    }

    /** Forgets a stored server, the signed-in session with that id (FetchLambda's removeFetchedSession). */
    suspend fun removeSession(serverId: String) = serverDao.deleteServer(serverId)

    /** The Audiobookshelf API (the ten-parameter construction's first), which asks a server its version. */
    var api: Database? = null

    /** The libraries' DAO, whose database LoadLibrariesCoroutine observes each server's libraries on. */
    lateinit var dao: DispatcherHolder

    /** A stored server as it changes, null once it is removed (LoadLibrariesCoroutine variant 0). */
    fun observe(serverId: String): Flow<ServerRecord?> = serverDao.observeServers().map { list -> list.firstOrNull { it.id == serverId } }

    /**
     * The version that a stored server reports (the settings' server versions, TranslationCollector),
     * or null when the server is gone or does not answer.
     */
    suspend fun fetchServerState(serverId: String): String? {
        // A removed server answers null before the API is asked.
        val server = serverDao.getServer(serverId) ?: return null
        // Also null when no API was given (two-parameter construction).
        return api?.fetchServerVersion(server.url, server.insecureConnectionAllowed)
    }

    /**
     * The stored record itself; findSession wraps the same record in a SyncSession.
     */
    suspend fun getServer(serverId: String): ServerRecord? = serverDao.getServer(serverId)

    /** A stored server as a session (RemoteRepository), or null. */
    suspend fun findSession(serverId: String): SyncSession? = serverDao.getServer(serverId)?.let { SyncSession(it) }

    /** The stored servers, as they change. */
    fun servers(): Flow<List<ServerRecord>> = serverDao.observeServers()

    /** The active server as the current session, or null when none is signed in. */
    suspend fun getCurrentSession(): SyncSession? = serverDao.getActiveServer()?.let { SyncSession(it) }

    /** The same under PlaylistRepository's name. */
    suspend fun currentServer(): SyncSession? = getCurrentSession()

    /** The current session as it changes (BookRepository). */
    fun observeSession(): Flow<SyncSession?> = serverDao.observeServers().map { list -> list.firstOrNull { it.isActive }?.let { SyncSession(it) } }

    /** Every stored server as a session, as they change (ReadAloudSyncer). */
    fun observeBooks(): Flow<List<SyncSession>> = serverDao.observeServers().map { list -> list.map { SyncSession(it) } }
}
