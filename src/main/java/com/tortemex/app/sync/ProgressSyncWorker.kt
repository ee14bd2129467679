/*
 * Runs one bookmark sync for each WorkManager invocation. doWork fetches BookmarkSync through the
 * Hilt entry point, runs it, and turns the outcome into a WorkManager result.
 */
package com.tortemex.app.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.BookmarkSync

/**
 * Periodic WorkManager worker that runs a full [BookmarkSync] sweep.
 */
class ProgressSyncWorker(
  appContext: Context,
  workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface WorkerEntryPoint {
    fun bookmarkSync(): BookmarkSync
  }

  override suspend fun doWork(): Result {
    return try {
      // The lookup sits inside try, so a failure to get the sync object also ends as
      // Result.failure instead of an exception.
      val sync = EntryPointAccessors.fromApplication(
        applicationContext,
        WorkerEntryPoint::class.java,
      ).bookmarkSync()
      sync.run()
      Result.success()
    } catch (e: Exception) {
      // Any exception during the sweep reports the work as failed.
      Result.failure()
    }
  }
}
