package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written suspend lambdas: [create] makes a fresh copy bound to a completion and
 * [invokeSuspend] runs the body up to its next suspension. Kotlin code cannot extend the standard
 * library's own suspend-lambda base (it is internal), so this one resumes the body itself: each
 * resume runs [invokeSuspend] with the value that was delivered (a failure as Kotlin's failure
 * value, which the body throws at its resume point, inside its own try blocks), and
 * once the body returns something other than COROUTINE_SUSPENDED that outcome goes to the
 * completion.
 */
abstract class SuspendLambdaBase(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
