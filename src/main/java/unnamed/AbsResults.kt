package unnamed

// The outcomes of the Audiobookshelf calls in ServerRequestCoroutine and LibraryApiFetcher, and
// the app's models that they build, as the calls construct them.

/** A collection of a library and the ids of its books. */
data class RemoteCollection(@JvmField val id: String, @JvmField val name: String, @JvmField val bookIds: List<String>)

/** A playlist of a library and the ids of its items. */
data class RemotePlaylist(@JvmField val id: String, @JvmField val name: String, @JvmField val items: Set<String>)

/** A series of a library with its books in order: its id, libraryId (`name`), name (`description`). */
data class SeriesItem(@JvmField val id: String, @JvmField val name: String, @JvmField val description: String?, @JvmField val books: List<NetworkSeriesItem>)

/** Maps the server's collections and playlists to the app's models. */
object AbsMappers {
    @JvmStatic
    fun toCollection(dto: AbsCollectionDto) = RemoteCollection(dto.id, dto.name, dto.books.map { it.id })

    @JvmStatic
    fun toPlaylist(dto: PlaylistRef) = RemotePlaylist(dto.id, dto.name, dto.items.mapTo(LinkedHashSet()) { it.libraryItemId })
}

/**
 * Each call's outcome is a sealed pair, so a when over success and failure needs no else branch.
 */
sealed class CollectionsResult
data class CollectionsSuccess(@JvmField val items: List<RemoteCollection>) : CollectionsResult()
data class ServerFailure(@JvmField val error: Exception) : CollectionsResult()

sealed class EbookLookupResult
data class EbookSuccess(@JvmField val ino: String) : EbookLookupResult()
data class ItemFailure(@JvmField val error: Exception) : EbookLookupResult()

sealed class ItemsResult
data class ItemsSuccess(@JvmField val items: List<NetworkLibraryItem>) : ItemsResult()
data class ItemsFailure(@JvmField val error: Exception) : ItemsResult()

data class PlaylistsFailure(@JvmField val error: Exception) : PlaylistsResult()

sealed class ProgressResult
data class ProgressSuccess(@JvmField val progress: ServerProgress) : ProgressResult()
data class ProgressFailure(@JvmField val error: Exception) : ProgressResult()

sealed class SeriesResult
data class SeriesSuccess(@JvmField val items: List<SeriesItem>) : SeriesResult()
data class SeriesFailure(@JvmField val error: Exception) : SeriesResult()

/** A sign-in that the server accepted: the user's id, token and name. */
data class LoginSuccess(@JvmField val userId: String, @JvmField val token: String, @JvmField val username: String) : LoginResult()

/** A sign-in that failed on the network or with an unexpected answer. */
data class LoginNetworkError(@JvmField val cause: Exception) : LoginResult()

/** The outcome of an ebook file request: the open body to read, or the failure. */
sealed class ApiResult
/**
 * The body is still open: whoever takes an ApiSuccess must close it, or the connection is not
 * released.
 */
data class ApiSuccess(@JvmField val body: okhttp3.ResponseBody) : ApiResult()
data class ApiFailure(@JvmField val error: Exception) : ApiResult()

/** A chapter of a play session, in seconds. */
data class ChapterInfo(@JvmField val start: Double, @JvmField val end: Double, @JvmField val id: Int, @JvmField val title: String)

/** An opened play session: its id, audio tracks, chapters, the position to resume at and the whole duration. */
data class PlaySession(
    @JvmField val sessionId: String?,
    @JvmField val tracks: List<AbsPlayAudioTrack>,
    @JvmField val chapters: List<ChapterInfo>,
    @JvmField val position: Double,
    @JvmField val duration: Double,
)

sealed class PlayResult
data class PlaySuccess(@JvmField val session: PlaySession) : PlayResult()
data class PlayFailure(@JvmField val error: Exception) : PlayResult()
