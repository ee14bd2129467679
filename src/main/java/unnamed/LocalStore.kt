package unnamed

/**
 * One local position store as BookmarkSync holds it (ProviderFactory builds it as SourceAdapter
 * around RemoteRecordStore for EPUB positions and around SuspendRecordSource for audiobook
 * positions). ItemSyncTask reads the store through it.
 */
class LocalStore(@JvmField val store: StoreBase)
