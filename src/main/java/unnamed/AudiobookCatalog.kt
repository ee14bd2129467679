package unnamed

/**
 * ProviderFactory index 39. No file holds it and no compiled caller reads it, so it only holds what
 * it is built from.
 */
class AudiobookCatalog(val api: Database, val api2: Database, val itemsApi: ItemsApi, val tokenProvider: TokenProvider)
