package unnamed

/**
 * The cache that CompositionLocals' companion keeps in sharedCache (no file sets it yet); as the
 * typeface cache of SwitchLambda case 26 it holds the recent and permanent entries under its lock.
 */
class CacheHolder {
    /**
     * Read and write recent and permanent only while holding this lock.
     */
    @JvmField val lock = CacheLock()
    @JvmField val recent = RecentCache()
    @JvmField val permanent = PermanentCache()
}
