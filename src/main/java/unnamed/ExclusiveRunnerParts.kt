package unnamed

import java.util.concurrent.atomic.AtomicInteger

/*
 * Written from ExclusiveRunner's calls (DataStore's single-process coordinator: a mutex, a version
 * counter and an update-notification flow that emits nothing); only the members that it calls.
 */

/** A merged value slot of the first commit, by kind: kind 12 is the coordinator's version counter, starting at 0. */
class SlotHolder(@JvmField val kind: Int) {
    /**
     * Any kind other than 12 throws at construction, so only kind 12 can be built.
     */
    val value: Any? = when (kind) {
        12 -> AtomicInteger(0)
        else -> throw UnsupportedOperationException("No file holds SlotHolder kind $kind")
    }
}

/** A merged suspend block of the first commit, by kind: kind 2 is the coordinator's update-notification body, which emits nothing. */
class TaskBlock(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val arity: Int) : suspend (Any?) -> Any? {
    /**
     * Kind 2 returns Unit at once without touching the collector; any other kind throws when
     * invoked.
     */
    override suspend fun invoke(collector: Any?): Any? = when (kind) {
        2 -> Unit
        else -> throw UnsupportedOperationException("No file holds TaskBlock kind $kind")
    }
}
