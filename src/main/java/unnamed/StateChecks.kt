package unnamed

/** Throws IllegalStateException with the message (Kotlin's error()) under the name its callers give it. */
object StateChecks {
    /**
     * Returns Nothing, so Kotlin callers treat the code after it as unreachable.
     */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Guava's checkState(expression): IllegalStateException when it is false. */
    @JvmStatic
    fun checkState(expression: Boolean) {
        // Thrown without a message, unlike throwIllegalState.
        if (!expression) throw IllegalStateException()
    }
}
