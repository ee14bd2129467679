package org.readium.r2.shared.util.resource

import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.ReadError

/** Stand-in for Readium's resource (Readium is not served here): the bytes of one file of a publication. */
class Resource(private val reader: () -> ByteArray?) {

    suspend fun read(): Try<ByteArray, ReadError> {
        val bytes = try {
            reader()
        } catch (e: Exception) {
            return Try.Failure(ReadError("cannot read resource", e))
        }
        return if (bytes == null) Try.Failure(ReadError("resource not found")) else Try.Success(bytes)
    }

    fun close() {
    }
}
