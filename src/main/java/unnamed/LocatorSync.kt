package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import org.readium.r2.shared.publication.Locator

/*
 * What LocatorSaveTask's periodic sync of the reading position gives, written from its `when`:
 * the position that came down from the server as its locator JSON, nothing to take, a failure,
 * no server to sync with. LocatorSaveTask imports the first two under its names SyncSuccess and
 * SyncSkipped (the build's SyncSuccess is the positions PATCH's answer, its SyncSkipped one of
 * SyncUseCase's results).
 */
sealed class PositionSyncResult
class PositionPulled(@JvmField val json: String) : PositionSyncResult()
object PositionUnchanged : PositionSyncResult()
object SyncFailed : PositionSyncResult()
object SyncUnavailable : PositionSyncResult()

/**
 * LocatorSaveTask's `syncService.runSync(bookId, locatorJson)`: SyncUseCase's pass over the
 * Storyteller position (pushed when the one kept here is newer, pulled when the server's is).
 */
suspend fun SyncUseCase.runSync(bookId: String?, locatorJson: String): PositionSyncResult {
    /**
     * Without a book id the use case is never called, and the result is the same as having no
     * server.
     */
    if (bookId == null) return SyncUnavailable
    return try {
        // Only SyncDownloaded yields a position. Every result other than it and SyncSkipped maps
        // to PositionUnchanged.
        when (val result = invoke(bookId, locatorJson)) {
            is SyncDownloaded -> PositionPulled(result.name)
            // No Storyteller server or token, or its position could not be read.
            SyncSkipped -> SyncUnavailable
            else -> PositionUnchanged
        }
    } catch (e: Exception) {
        // Any exception from the use case becomes SyncFailed instead of reaching the periodic
        // task.
        SyncFailed
    }
}

/** ReaderViewModel's `locatorStore`: the last position that the server sent back. */
class LocatorStore {
    /**
     * Null until the first update. StateFlow drops a value equal to the current one, so collectors
     * never see the same locator twice in a row.
     */
    val locator = MutableStateFlow<Locator?>(null)

    fun update(value: Locator) {
        locator.value = value
    }
}
