package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class ExclusiveRunner(name: String) {
    val mutex = Mutex()
    val counter = SlotHolder(12)
    val scope = TaskHolder(4, TaskBlock(2, null, 2))
    val count: Int?
        get() = (counter.value as AtomicInteger).get()

    suspend fun <T> runExclusive(block: suspend () -> T): T {
        // The lock is taken before try, so if lock() is cancelled, finally never unlocks a mutex
        // that was never held.
        mutex.lock()
        try {
            return block()
        } finally {
            // The unlock is in finally, so a block that throws or is cancelled still frees the
            // mutex.
            mutex.unlock()
        }
    }

    // The block runs either way; it is told whether the lock was taken, and only then is it released.
    suspend fun <T> tryRunExclusive(block: suspend (Boolean) -> T): T {
        val tryLock = mutex.tryLock()
        try {
            return block(tryLock)
        } finally {
            if (tryLock) {
                mutex.unlock()
            }
        }
    }
}
