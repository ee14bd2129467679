package unnamed

/**
 * The check that ProviderFactory index 0 builds as `BookFileCheck(0, null, ApiClient)`: a merged
 * class by its leading kind, here over the library items' DAO. No file holds it and no compiled
 * caller reads it, so it only holds what it is built from.
 */
class BookFileCheck(val kind: Int, val arg: Any?, val itemDao: LibraryItemDao)
