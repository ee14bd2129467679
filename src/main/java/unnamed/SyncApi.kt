package unnamed

/**
 * The local positions that wait for sync (ProviderFactory index 9): EPUB positions
 * (reading_positions) and audiobook positions (audiobook_positions). Written from BookmarkSync's
 * calls.
 */
class SyncApi(private val positions: ReadingPositionDao, private val audio: SyncDao) {
    /** The servers with an EPUB or audiobook position waiting, each once. */
    suspend fun serverIds(): List<String> =
        (positions.getServerIdsWithUnsynced() + audio.getServerIdsWithPendingPositions()).distinct()

    suspend fun ebookIds(serverId: String): List<String> = positions.getUnsynced(serverId).map { it.itemId }

    suspend fun audioIds(serverId: String): List<String> = audio.getPendingPositions(serverId).map { it.itemId }
}
