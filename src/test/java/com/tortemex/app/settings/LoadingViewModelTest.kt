/*
 * Checks that LoadingViewModel lists book files found under a downloads cache and a plain cache,
 * each with its size and a title. Files are written directly into per-server folders before the
 * view model is built; only the downloaded book is put into the library database. The view model
 * loads in the background, so the test polls its state while advancing the main looper. The
 * downloaded file should take its title from the library row, while the cached one, which has no
 * row, should show its id.
 */
package com.tortemex.app.settings

import android.os.Looper
import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.BookRepository
import unnamed.FileCache
import unnamed.LibraryItemEntity
import unnamed.LoadingViewModel
import unnamed.PageSource

/** LoadingViewModel lists a downloaded and a cached book file with their sizes, by title (the id for a book not in the library), as it is built. */
@RunWith(RobolectricTestRunner::class)
class LoadingViewModelTest {
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  @Test
  fun listsDownloadedAndCachedBooks() {
    // Both caches keep files in a per-server folder and use the ".epub" suffix, so
    // "server-1/li-1.epub" stands for server-1's item li-1.
    val downloads = FileCache(File(app.filesDir, "storage-test/downloads"), ".epub")
    val caches = FileCache(File(app.cacheDir, "storage-test/cache"), ".epub")
    File(downloads.directory, "server-1").mkdirs()
    File(downloads.directory, "server-1/li-1.epub").writeBytes(ByteArray(120))
    File(caches.directory, "server-1").mkdirs()
    File(caches.directory, "server-1/li-2.epub").writeBytes(ByteArray(30))
    // The downloaded file's book is in the library, the cached one's is not.
    runBlocking {
      (component.tortemexDatabaseProvider.get() as TortemexDatabase).getItemDao().replaceLibraryItems("library-1", listOf(LibraryItemEntity("server-1", "li-1",
        "library-1", "The Lighthouse Keeper", "Author", null, 0f, null, "epub", false, 0.0, null, null, null, "", null, null, null, null, null, null)))
    }
    // The view model must be built after the files and library row exist, since its loading starts
    // once it is created.
    val viewModel = LoadingViewModel(PageSource(listOf(downloads), listOf(caches)), component.pageSourceProvider.get() as BookRepository)

    val deadline = System.currentTimeMillis() + 20_000
    // Field a holds the downloaded entries and b the cached ones; waiting only on a assumes b has
    // been filled by the same load.
    while (viewModel.state.value.a.isEmpty()) {
      assertTrue("timed out waiting for the load", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
    val downloaded = viewModel.state.value.a.single()
    // The expected size is 120 because the file was written with 120 bytes.
    assertEquals(listOf("server-1", "li-1", 120L, "The Lighthouse Keeper"), listOf(downloaded.a, downloaded.b, downloaded.c, downloaded.title))
    val cached = viewModel.state.value.b.single()
    assertEquals(listOf("li-2", 30L, "li-2"), listOf(cached.b, cached.c, cached.title))
  }
}
