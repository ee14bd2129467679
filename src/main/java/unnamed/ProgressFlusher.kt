package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.tortemex.app.sync.ProgressSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends what waits from the last run at application start (ProviderFactory index 70, built on its
 * own scope, index 71): `start(context)` queues one progress sweep now, besides the hourly one, so
 * positions and bookmarks kept offline do not wait an hour. Written from TortemexApplication's call
 * and the sweep worker beside it.
 */
class ProgressFlusher(private val scope: CoroutineScope) {
    fun start(context: Context) {
        // launch returns at once; the enqueue runs later on the scope, and does not run at all if
        // the scope is cancelled first.
        scope.launch {
            val request = OneTimeWorkRequestBuilder<ProgressSyncWorker>()
                .setConstraints(WorkInit.constraints)
                .build()
            // A unique name with KEEP leaves a sweep already queued or running under it and drops
            // this request, so repeated starts add no second flush.
            WorkManager.getInstance(context).enqueueUniqueWork("progress-sync-flush", ExistingWorkPolicy.KEEP, request)
        }
    }
}
