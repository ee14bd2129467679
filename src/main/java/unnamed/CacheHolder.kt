package unnamed

/** The cache that CompositionLocals' companion keeps in sharedCache (no file sets it yet). */
class CacheHolder
