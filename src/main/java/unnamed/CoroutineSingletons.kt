package unnamed

/**
 * kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the enum name the decompiled state
 * machines (ChapterWeightsLoader) read it by; the library's CoroutineSingletons enum is internal.
 */
object CoroutineSingletons {
    /**
     * The same object as CoroutineMarker.COROUTINE_SUSPENDED, so identity checks agree.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
