package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's suspend-lambda base as DownloadAudiobookCoroutine extends it (it calls it SuspendBlock, a
 * name that other files give a merged suspend block), for suspend blocks whose create takes any continuation:
 * the same as SuspendLambdaBase, which Kotlin code uses because the standard library's
 * suspend-lambda base is internal. Each resume runs invokeSuspend with the delivered value; a final
 * outcome goes to the completion.
 */
abstract class SuspendBlockBase(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(p: Any?, n: Continuation<*>): Continuation<Unit>

    abstract fun invokeSuspend(o: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
