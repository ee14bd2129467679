package unnamed

/**
 * What SuspendTask's label 4 collects into a Renderable scope, in no file; written from that
 * caller: one suspending collection per kind (1 and 2), each run by a [FlowCollectionCoroutine].
 */
fun interface FlowTarget {
    /**
     * Suspends until that kind's collection ends; each kind runs in a coroutine of its own.
     */
    suspend fun collect(kind: Int, renderable: Renderable)
}
