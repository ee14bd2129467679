package unnamed

/**
 * kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the name that SuspendStateMachine reads it
 * by (the marker that a Nothing-returning suspend call reports after it resumes).
 */
object CoroutineMarker {
    /**
     * Compare by identity: a suspending call returns this same object when it suspends.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
