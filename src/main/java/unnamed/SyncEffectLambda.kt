/*
 * Both variants call confirmLink and then candidateDao.save with key and value. Any non-zero
 * variant also runs FlowLibraryHelpers.T between them, on the book writer's database with
 * ReadingDataQuery(key, 17, value).
 */
package unnamed

suspend fun syncEffectLambda(
    variant: Int,
    syncManager: BookSyncRepository,
    key: String,
    value: String,
    mode: String,
    tag: String,
) {
    when (variant) {
        0 -> {
            BookSyncRepository.confirmLink(syncManager, key, value, mode, tag)
            syncManager.candidateDao.save(key, value)
        }
        else -> {
            BookSyncRepository.confirmLink(syncManager, key, value, mode, tag)
            val writer = syncManager.bookWriter
            FlowLibraryHelpers.T(writer.database, false, true, ReadingDataQuery(key, 17, value))
            syncManager.candidateDao.save(key, value)
        }
    }
}
