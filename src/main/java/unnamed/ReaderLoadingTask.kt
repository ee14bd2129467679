/*
 * Runs the reader's loading work against a host that holds all shared state. The work covers
 * opening the publication, collecting several state flows, polling pending chapter seeks,
 * downloading the read-aloud asset with progress reporting, reading reading-order text from the
 * publication archive, and saving the locator periodically. The host owns the lazily opened
 * ZipFile, the resource cache, and the download flags and progress that these methods write.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.zip.ZipFile
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.ReadAloudDownload.Fail as FailResult
import unnamed.ReadAloudDownload.Other as OtherResult
import unnamed.ReadAloudDownload.Success as SuccessResult
import unnamed.ReaderLoadingHost as ReaderHost

class ReaderLoadingTask(private val viewModel: ReaderHost) {

    suspend fun loadBook() {
        // Preferences are loaded before the publication is opened.
        viewModel.loadPreferences()
        viewModel.openPublication()
    }

    suspend fun observeState() {
        combine(viewModel.settingsStore.settings, viewModel.layoutState) { settings, layout ->
            settings to layout
        }.collect {  }
    }

    suspend fun collectFlow() {
        viewModel.eventBus.events.flow.collect {  }
    }

    suspend fun collectSwitch() {
        // collectLatest cancels handling of the previous value when a new distinct value arrives,
        // whereas collectRemote handles each value in turn.
        SwitchFlow(viewModel.selectionState, 7).distinctUntilChanged().collectLatest {  }
    }

    suspend fun collectRemote() {
        SwitchFlow(viewModel.remoteState, 8).distinctUntilChanged().collect {  }
    }

    // Every 10 s, seeks to the pending chapter path while the navigator status allows it.
    suspend fun pollChapterState() {
        val chapterNavigator = viewModel.chapterNavigator
        while (true) {
            delay(10_000)
            val target = chapterNavigator.pendingPath.state.value
            // A seek happens only when the navigator status is enabled and a target path is
            // pending.
            if (chapterNavigator.status.state.value.isEnabled && target != null) {
                viewModel.seekToChapterPath(target)
            }
        }
    }

    suspend fun prepareAndResolve() {
        val coordinator = viewModel.coordinator
        val progressField = viewModel.downloadProgress
        // Progress starts at 0 and is set to null once download returns, so null means no download
        // is running.
        progressField.value = 0.0f
        val userUid = viewModel.userUid
        val bookId = viewModel.bookId
        val statusResult = coordinator.download(userUid, bookId) { progress ->
            viewModel.downloadProgress.value = progress
        }
        viewModel.downloadProgress.value = null

        when (statusResult) {
            // On success, both flags are set, but the asset is loaded only if the coordinator can
            // supply the downloaded file.
            SuccessResult -> {
                viewModel.downloadReady.value = true
                viewModel.readAloudAvailable.value = true
                val readAloudFile = coordinator.downloadedFile(viewModel.userUid, viewModel.bookId)
                if (readAloudFile != null) {
                    viewModel.loadReadAloudAsset(readAloudFile)
                }
            }
            OtherResult -> {
            }
            is FailResult -> {
                // OtherResult changes no flags, while a failure sets only downloadFailed.
                viewModel.downloadFailed.value = true
            }
        }
    }

    // Opens the publication archive once and caches the text of the reading-order item.
    suspend fun readResource(index: Int): String? {
        // Returns null when there is no file, no publication, or the index is outside the reading
        // order.
        val file = viewModel.publicationFile ?: return null
        val publication = viewModel.publication ?: return null
        val link = publication.readingOrder.getOrNull(index) ?: return null
        val path = link.href.toString().toEntryPath()
        return try {
            // The unsynchronized read is re-checked under the host's lock, so concurrent first
            // calls don't each open their own ZipFile.
            val zip = viewModel.zipFile
                ?: synchronized(viewModel) { viewModel.zipFile ?: ZipFile(file).also { viewModel.zipFile = it } }
            // A missing entry returns null and caches nothing.
            val entry = zip.getEntry(path) ?: return null
            zip.getInputStream(entry).bufferedReader().readText().also {
                viewModel.resourceCache.put(index, it)
            }
        } catch (e: Exception) {
            // Any error while opening or reading the archive yields null instead of propagating.
            null
        }
    }

    suspend fun saveLocatorPeriodically() {
        delay(30_000)
        while (true) {
            val locator = viewModel.currentLocator
            if (locator != null) {
                // Each save is launched in viewModelScope rather than this coroutine, so
                // cancelling this loop doesn't cancel a save already started.
                viewModel.viewModelScope.launch {
                    viewModel.locatorStore.update(locator)
                }
            }
            delay(30_000)
        }
    }
}
