/*
 * Runs one of three SettingsViewModel writes as a resumable coroutine, with mode choosing the
 * target. Mode 0 calls appState.setPrimary, mode 1 calls sessionSource.setValue, and any other
 * mode calls appState.setSecondary, each with the stored enabled flag. invoke builds a fresh copy
 * with the same owner, flag and mode, then runs invokeSuspend on it, so every run starts with
 * label 0. invokeSuspend moves label from 0 to 1 before the suspending write, so a resume goes to
 * the branch that only checks the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ModeDispatchCoroutine(val owner: SettingsViewModel, val enabled: Boolean, completion: Continuation<Any?>?, val mode: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the write has started, 1 after it was issued. Any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * The value argument is ignored; only the completion is passed to the new instance, which
     * keeps the same owner, enabled and mode.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> ModeDispatchCoroutine(owner, enabled, completion as Continuation<Any?>, 0)
            1 -> ModeDispatchCoroutine(owner, enabled, completion as Continuation<Any?>, 1)
            else -> ModeDispatchCoroutine(owner, enabled, completion as Continuation<Any?>, 2)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val unit = Unit
        val scope = p1
        val continuation = p2
        return when (mode) {
            0 -> (create(scope, continuation) as ModeDispatchCoroutine).invokeSuspend(unit)
            1 -> (create(scope, continuation) as ModeDispatchCoroutine).invokeSuspend(unit)
            else -> (create(scope, continuation) as ModeDispatchCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        Preconditions.throwOnFailure(result)
                        // label must be 1 before the call, because a suspending write resumes this
                        // same object, and it has to land in the result-check branch instead of
                        // issuing the write again.
                        label = 1
                        if (owner.appState.setPrimary(enabled, this) === suspended) {
                            // Returning the COROUTINE_SUSPENDED marker hands control back to the
                            // caller until the write resumes this coroutine.
                            return suspended
                        }
                    }
                    // On resume, a failed write is rethrown here; otherwise the coroutine
                    // completes with Unit.
                    1 -> Preconditions.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        Preconditions.throwOnFailure(result)
                        label = 1
                        if (owner.sessionSource.setValue(enabled, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Preconditions.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        Preconditions.throwOnFailure(result)
                        label = 1
                        if (owner.appState.setSecondary(enabled, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Preconditions.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
