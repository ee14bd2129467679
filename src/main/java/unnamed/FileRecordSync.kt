package unnamed

/**
 * ProviderFactory index 68. No file holds it and no compiled caller reads it, so it only holds what
 * it is built from.
 */
class FileRecordSync(
    val itemsApi: ItemsApi,
    val tokenProvider: TokenProvider,
    val api: Database,
    val cache: FileCache,
    val downloads: FileCache,
    val repository: FileRecordRepository,
)
