package unnamed

class LibraryItemRepository(
    private val dispatcher: DatabaseQueryRunner
) {
    val insertAdapter = InsertAdapter(10)
    val itemAdapter = LibraryItemAdapter()

    suspend fun getItemsByLibrary(serverId: String, libraryId: String): List<LibraryItemEntity> =
        performDatabaseCall(dispatcher, true, false, TwoKeyStatement(serverId, 12, libraryId))

    suspend fun getItemsByServer(serverId: String): List<LibraryItemEntity> =
        performDatabaseCall(dispatcher, true, false, SingleKeyStatement(serverId, 11))

    companion object {

        // Removes the stored items that are not in the list (all of them when the list is empty),
        // then stores the list and one LibraryItemRecord per item, each step in its own transaction.
        @JvmStatic
        suspend fun removeStaleItems(
            repository: LibraryItemRepository,
            serverId: String,
            validItems: ArrayList<LibraryItemEntity>
        ) {
            // An empty list means nothing is valid, so everything stored for the server is removed
            // and nothing is written.
            if (validItems.isEmpty()) {
                performDatabaseCall(repository.dispatcher, false, true, SingleKeyStatement(serverId, 5))
                return
            }

            // Takes the library from the first item only, so every item in the list is assumed to
            // share that library id.
            val libraryId = validItems.first().libraryId
            val validItemIds = validItems.map { it.itemId }
            // Builds one "?" per kept id, comma-separated, so three ids give "NOT IN (?,?,?)"; the
            // list is non-empty here, so the clause never becomes "IN ()".
            val query = buildString {
                append("DELETE FROM library_items WHERE serverId = ? AND libraryId = ? AND id NOT IN (")
                for (idx in validItemIds.indices) {
                    append("?")
                    if (idx < validItemIds.size - 1) append(",")
                }
                append(")")
            }
            performDatabaseCall(
                repository.dispatcher, false, true,
                StaleItemsDeleteStatement(query, libraryId, serverId, validItemIds, 6)
            )

            // The delete runs before the writes, so freshly written items are never caught by it.
            performDatabaseCall(repository.dispatcher, false, true, RepositoryWriteStatement(7, repository, validItems))

            // Each record is written in its own transaction, so a failure part-way leaves the
            // earlier records stored.
            for (item in validItems) {
                val record = LibraryItemRecord(item.libraryId, item.itemId, item.serverId, item.title, item.author, item.coverUrl, item.ebookFileIno, item.ebookFormat, item.hasAudio, item.audioDurationSec, item.description, item.seriesName, item.publishedYear, item.genres, item.publisher, item.language, item.lastOpenedAt, item.addedAt, item.isbn, item.asin)
                performDatabaseCall(repository.dispatcher, false, true, RepositoryWriteStatement(8, repository, record))
            }
        }

    }
}
