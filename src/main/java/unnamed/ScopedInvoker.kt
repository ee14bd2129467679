/*
 * Two suspend helpers, each forwarding to a single call on the given step.
 */
package unnamed

import unnamed.ClosableScope as ScopedStep

internal suspend fun invokeScopedStep(step: ScopedStep) {
    step.execute()
}

internal suspend fun invokeMultiStep(step: MultiStepCoroutine) {
    step.invoke()
}
