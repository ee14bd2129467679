package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

/**
 * WorkManager's set-up at application start (TortemexApplication: `WorkInit.init` before
 * `WorkManager.getInstance`, then the sweep's `WorkInit.constraints`). The app's manifest carries no
 * startup provider for WorkManager, so it is initialized here once. Written from the caller.
 */
object WorkInit {
    /** The progress sweep talks to the servers, so it waits for a network. */
    @JvmStatic
    lateinit var constraints: Constraints
        private set

    @JvmStatic
    fun init(context: Context) {
        // initialize throws if WorkManager is already set up, so this check lets init run more
        // than once.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        // Set on every call, even when WorkManager was ready; reading constraints before init
        // throws, because it is lateinit.
        constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }
}
