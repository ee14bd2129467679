package unnamed

/**
 * Each database call runs through performSuspending; writes are done inside a transaction, reads
 * outside one.
 */
class DownloadSession(private val database: DatabaseQueryRunner) {
    private val cache = ObjectCache(19)

    suspend fun evict(key: String) {
        Coroutines.performSuspending(
            database,
            readOnly = false,
            inTransaction = true,
            DispatchFunction(5),
        )
        Coroutines.performSuspending(
            database,
            readOnly = false,
            inTransaction = true,
            LibraryQueryLambda(key, 25),
        )
    }

    suspend fun updateRecord(record: ServerRecord): ServerRecord? {
        val existing = Coroutines.performSuspending(
            database,
            readOnly = true,
            inTransaction = false,
            DispatchFunction(6),
        )
        // plaintext is set only when no existing record was found; the incoming record's own value
        // is ignored.
        val updated = ServerRecord(
            service = record.service,
            token = record.token,
            host = record.host,
            port = record.port,
            plaintext = existing == null,
            streaming = record.streaming,
        )
        Coroutines.performSuspending(
            database,
            readOnly = false,
            inTransaction = true,
            LambdaSwitch(11, this, updated),
        )
        return updated
    }
}
