package org.readium.r2.shared.util.data

/** Stand-in for Readium's read error (Readium is not served here): what went wrong, in words. */
class ReadError(val message: String, val cause: Throwable? = null) {
    override fun toString(): String = "ReadError($message)"
}
