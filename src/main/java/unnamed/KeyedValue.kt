package unnamed

/** A read value as ResultWithRetry builds it (DataStore's Data state, internal there): its hash, the version and the value. */
class KeyedValue(val hash: Int, val version: Int, val value: Any?)
