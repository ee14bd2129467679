/*
 * Starts the app's process-wide services. ACRA crash reporting is set up when the base context
 * attaches. onCreate then fetches three singletons through the Hilt entry point AppEntryPoint,
 * launches each one on its own IO coroutine, and schedules an hourly ProgressSyncWorker sweep with
 * WorkManager. The scopes made here are never cancelled, so their work lasts as long as the
 * process, and onCreate never waits for any of it.
 */
package com.tortemex.app

import android.app.Application
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.tortemex.app.sync.ProgressSyncWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.acra.collector.MemoryInfoCollector
import org.acra.collector.PackageManagerCollector
import org.acra.collector.SimpleValuesCollector
import org.acra.collector.StacktraceCollector
import org.acra.ktx.initAcra
import org.acra.plugins.SimplePluginLoader
import unnamed.HiltApplicationBase
import unnamed.ProgressFlusher
import unnamed.ScanScheduler
import unnamed.UpdateChecker
import unnamed.WorkInit
import java.util.concurrent.TimeUnit

@HiltAndroidApp
class TortemexApplication : HiltApplicationBase() {

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // This runs in attachBaseContext, before onCreate, so a crash in the rest of startup is
    // already reported. The plugin loader makes these five classes the only ACRA plugins: the file
    // sender factory and four collectors.
    initAcra {
      pluginLoader = SimplePluginLoader(FileCrashReportSenderFactory::class.java, StacktraceCollector::class.java, SimpleValuesCollector::class.java, PackageManagerCollector::class.java, MemoryInfoCollector::class.java)
    }
  }

  override fun onCreate() {
    super.onCreate()

    val scanScheduler = EntryPointAccessors.fromApplication(
      this,
      AppEntryPoint::class.java,
    ).scanScheduler()
    // Each service gets its own scope. SupervisorJob keeps one failed child from cancelling the
    // scope, and Dispatchers.IO keeps the work off the main thread.
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
      scanScheduler.observeScanRequests()
    }

    val updateChecker = EntryPointAccessors.fromApplication(
      this,
      AppEntryPoint::class.java,
    ).updateChecker()
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { updateChecker.checkForUpdate(20705) }

    // Hourly periodic progress-sync sweep; an already scheduled sweep is kept.
    WorkInit.init(this)
    val workRequest = PeriodicWorkRequestBuilder<ProgressSyncWorker>(1, TimeUnit.HOURS)
      .setConstraints(WorkInit.constraints)
      .build()
    // WorkManager matches work on this unique name, so renaming it would schedule a second sweep
    // beside the one already stored.
    WorkManager.getInstance(this).enqueueUniquePeriodicWork(
      "progress-sync-sweep-periodic",
      ExistingPeriodicWorkPolicy.KEEP,
      workRequest,
    )

    val progressFlusher = EntryPointAccessors.fromApplication(
      this,
      AppEntryPoint::class.java,
    ).progressFlusher()
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
      // this@TortemexApplication passes the Application; a bare this inside launch would be the
      // CoroutineScope.
      progressFlusher.start(this@TortemexApplication)
    }
  }

  companion object {
    /** Compose's stability flags of the class (unstable), which the ACRA setup lambda reads. */
    @JvmField
    val stability = 8

    /** A count of the application's starts that SwitchedCallable case 15 reads; no file counts them yet. */
    @JvmField
    var initCount = 0
  }

  /** Hilt [EntryPoint] for the singleton bindings used at application start. */
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface AppEntryPoint {
    /**
     * Each accessor reads its binding from SingletonComponent, so a new startup service needs a
     * method here before onCreate can fetch it.
     */
    fun scanScheduler(): ScanScheduler
    fun updateChecker(): UpdateChecker
    fun progressFlusher(): ProgressFlusher
  }
}
