/*
 * Loads the detail for `itemId` and publishes it to `uiState`, as either a ready state or the
 * missing state. Along the way it sets the server name, `currentItem` and `currentProgress`, plus
 * the cached, progress and manifest availability states. Only a ready result starts
 * `loadReadyDetails` in the given scope. The subscription to `itemSync` events is started whatever
 * the load outcome.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Availability.Available
import unnamed.Availability.Unavailable
import unnamed.BookDetailUiState as BookDetailState
import unnamed.BookDetailUiState.Error as BookDetailMissing
import unnamed.BookDetailUiState.Success as BookDetailReady
import unnamed.ItemFormat.Audiobook as AudiobookFormat
import unnamed.ItemFormat.Ebook as EbookFormat
import unnamed.itemFormat as format

internal suspend fun BookDetailViewModel.bookImportCoroutine(scope: CoroutineScope) {
    val session = itemsApi.getCurrentSession()
    if (session != null) {
        // A server with no known name is shown as an empty string.
        serverName.value = serverNames.getName(session.serverId) ?: ""
    }

    // The state stays missing when the repository returns null or any step below throws.
    var state: BookDetailState = BookDetailMissing
    try {
        val item = bookRepository.getBookDetail(itemId)
        if (item != null) {
            val id = item.id
            currentItem = item
            val format = item.format
            val libraryId = item.serverId

            // Each format is checked in its own store: ebooks in downloads, audiobooks in the
            // media index. Any other format counts as not cached.
            val isCached = if (format == EbookFormat) {
                downloads.isDownloaded(libraryId, id)
            } else if (format == AudiobookFormat) {
                mediaStore.index.lookup(libraryId, id) != null
            } else {
                false
            }
            cachedState.value = if (isCached) Available else Unavailable

            // Progress is fetched only when the session has a server id. A null `progressState`
            // means there is no progress at all, which is distinct from `Unavailable` (progress
            // exists but fails validation).
            val progress = if (session?.serverId == null) {
                null
            } else {
                progressRepository.getProgress(session.serverId, id)
            }
            currentProgress = progress
            progressState.value = if (progress != null) {
                if (progressValidator.isValid(progress.fileId, progress.location)) Available else Unavailable
            } else {
                null
            }

            // Null when the item declares no manifest. Otherwise the state is `Available` only if
            // `manifest.json` exists in the book's directory.
            manifestState.value = if (item.hasManifest) {
                if (File(bookFiles.bookDirectory(libraryId, id), "manifest.json").exists()) Available else Unavailable
            } else {
                null
            }

            // An item counts as saved if it is either in the download cache or fully downloaded.
            val isSaved = downloads.cache.lookup(libraryId, id) != null || downloads.isDownloaded(libraryId, id)
            val readAloudSupported = readAloud.isSupported(id, item.title)
            val coverPath = if (item.cover == null) {
                null
            } else {
                // The cover path is resolved on the repository's IO dispatcher, and only when the
                // item has a cover.
                runWithContext(bookRepository.dispatchers.io, true, false, ItemPathTask(libraryId, 25, id))
            }
            // The last flag is the inverse of the compact setting.
            state = BookDetailReady(item, coverPath, readAloudSupported, isSaved, !settings.state.compact.value)
        }
    } catch (e: Exception) {
        // A failed load leaves the missing state in place.
    }
    uiState.value = state

    // Follow-up details load only for a ready result.
    val value = uiState.value
    if (value is BookDetailReady) {
        scope.launch { loadReadyDetails(value) }
    }
    // Each call launches another collector in the scope that `StateOwnerScopes` gives for this
    // view model.
    itemSync.events.onEach { onSyncEvent(it) }.launchIn(StateOwnerScopes.scope(this))
}
