package unnamed

/**
 * ProviderFactory index 82, over its DAO (index 83, taken as BookPreferencesDao) and the session
 * repository. No file holds it and no compiled caller reads it, so it only holds what it is built
 * from.
 */
class TagRepository(val dao: BookPreferencesDao, val itemsApi: ItemsApi)
