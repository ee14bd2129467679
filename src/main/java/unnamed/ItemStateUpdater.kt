/*
 * Keeps a loaded book-detail state in step with the playlist repository. updateItem goes on only
 * when syncToRead returns true, then writes the item's playlist membership into the state.
 * syncTitles syncs titles, removes the book from its parent's playlist and sets reading progress
 * to 1.0 with isInPlaylist false. Both leave uiState alone unless it is still Success.
 */
package unnamed

import unnamed.BookDetailUiState.Success as LoadedState

class ItemStateUpdater(private val viewModel: BookDetailViewModel) {

    private val playlistRepository
        get() = viewModel.playlistRepository
    private val uiState
        get() = viewModel.uiState

    suspend fun updateItem(item: LoadedState) {
        val book = item.book
        if (!playlistRepository.syncToRead(book.itemId)) {
            return
        }
        val isInPlaylist = playlistRepository.containsItem(book.parentId, book.itemId)

        (uiState.value as? LoadedState)?.let {
            uiState.value = it.copy(isInPlaylist = isInPlaylist)
        }
    }

    suspend fun syncTitles() {
        viewModel.syncItemTitles(true)

        val currentState = uiState.value as? LoadedState ?: return
        val book = currentState.book
        playlistRepository.removeItem(book.parentId, book.itemId)

        uiState.value = currentState.copy(
            book = book.withReadingProgress(1.0f),
            isInPlaylist = false
        )
    }

}
