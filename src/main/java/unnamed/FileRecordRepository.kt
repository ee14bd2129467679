package unnamed

/**
 * ProviderFactory index 66, over its DAO (index 67, taken as CrossIndexDao). No file holds it and no
 * compiled caller reads it, so it only holds what it is built from.
 */
class FileRecordRepository(val dao: CrossIndexDao)
