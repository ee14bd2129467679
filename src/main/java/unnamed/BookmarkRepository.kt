package unnamed

/**
 * ProviderFactory index 72: the player's bookmark repository over the bookmark DAO (index 31). No
 * file holds it and no compiled caller reads it (MediaPlayerViewModel waits), so it only holds the
 * DAO it is built from.
 */
class BookmarkRepository(val dao: BookmarkDao)
