/*
 * Wraps a CoroutineWorker so that work() runs its doWork, while notImplemented always throws
 * IllegalStateException.
 */
package unnamed

import androidx.work.CoroutineWorker

class CoroutineWorkerJob(val worker: CoroutineWorker) {

    suspend fun notImplemented(): Any? {
        throw IllegalStateException("Not implemented")
    }

   suspend fun work() = worker.doWork()
}
