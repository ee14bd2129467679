package unnamed

/** A failed read as ResultWithRetry builds it (DataStore's ReadException state, internal there): the error and the version. */
class ErrorResult(val error: Throwable, val version: Int)
