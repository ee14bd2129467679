package unnamed

import androidx.work.ListenableWorker
import androidx.work.Logger

/** WorkManager's DefaultWorkerFactory log tag, as the worker factory copy logs under it. */
object WorkerTags {
  @JvmField
  val TAG: String = Logger.tagWithPrefix("DefaultWorkerFactory")
}

/** Whether WorkManager has already run this worker instance (ListenableWorker.isUsed). */
val ListenableWorker.used: Boolean get() = isUsed
