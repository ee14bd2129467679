package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The standard library's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda), which
 * Kotlin code cannot extend (it is internal), in the form the decompiled lambdas that extend it
 * (LoadLibrariesCoroutine, ModeDispatchCoroutine, and DownloadAudiobookCoroutine under the name
 * SuspendBlock) override it: [create] as the library declares it,
 * by default refusing as the library's does, and [invokeSuspend] running the body up to its next
 * suspension. Each resume runs [invokeSuspend] with the delivered value (a failure is thrown first, where
 * the body's throwOnFailure would throw it), and once the body returns something other than
 * COROUTINE_SUSPENDED that outcome goes to the completion.
 */
abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    /**
     * The cast only widens the type argument so resumeWith can pass any outcome. It checks nothing
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * Subclasses that are started through create must override it; calling this default always
     * throws.
     */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            // getOrThrow rethrows a delivered failure before the body runs, so the catch below
            // hands it straight on to the completion.
            val value = invokeSuspend(result.getOrThrow())
            // A suspended body returns here and leaves the completion untouched until a later
            // resume finishes the body.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The completion must be set by now. Here it gets either the body's final value or the
        // body's exception.
        completion!!.resumeWith(outcome)
    }
}
