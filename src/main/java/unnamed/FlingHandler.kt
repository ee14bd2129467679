package unnamed

/**
 * What ContinuationWrapper resumes: the suspending fling step, given two packed velocities (both
 * zero from ContinuationWrapper).
 */
interface FlingHandler {
    /**
     * Both arguments are packed values, not separate floats; unpack them before reading a
     * velocity.
     */
    suspend fun handleFling(first: Long, second: Long): Any?
}
