package unnamed

/*
 * DataStore's in-memory cache states (its internal State, UnInitialized, ReadException, Data and
 * Final) under the names DataStoreHolder gives them: DataStore's own are internal to it. A version
 * orders the states that hold data; a newer one replaces an older one.
 */

/** DataStore's State: what the cache holds, with its version. */
sealed class DataSnapshot(@JvmField val version: Int)

/** Nothing read yet (DataStore's UnInitialized). */
object UNINITIALIZED : DataSnapshot(-1)

/** The last read failed (DataStore's ReadException); the next read replaces it. */
class ReadWriteLockImpl(@JvmField val readException: Throwable, version: Int) : DataSnapshot(version)

/** Data read at a version (DataStore's Data). */
class VersionedSnapshot(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : DataSnapshot(version)

/** The store is closed for good (DataStore's Final); it is never replaced. */
class Data(@JvmField val finalException: Throwable) : DataSnapshot(Int.MAX_VALUE)

/** A state the cache must never hold; updating over it is a bug. */
class UnexpectedSnapshot(version: Int) : DataSnapshot(version)
