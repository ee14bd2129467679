/*
 * Builds objects directly through ProviderFactory from a component and a number, and checks that
 * they share instances with the component's own providers. The first test writes a library's item
 * order through a BookRequestHandler into the preferences store it holds, then reads it back with
 * SelectorFlow. The second places a readaloud bundle in the EPUB download directory and links an
 * Audiobookshelf item to it. It then polls the loader until chapter weights for that link appear
 * and checks that their spans and labelled weights cover the bundle without gaps.
 */
package com.tortemex.app.library

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.tortemex.app.TortemexApplication
import com.tortemex.core.database.TortemexDatabase
import com.tortemex.stubs.servers.StandInServers
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.BookLink
import unnamed.BookRequestHandler
import unnamed.ChapterWeights
import unnamed.ChapterWeightsLoader
import unnamed.DownloadManager
import unnamed.FileCache
import unnamed.LocatedWeight
import unnamed.ProviderFactory
import unnamed.SelectorFlow

/**
 * The application's component builds its graph through ProviderFactory: index 106 writes a
 * library's order into index 107's store (DownloadCoroutine kind 4) and SelectorFlow reads it
 * back, and index 41 keeps the chapter
 * weights of each readaloud link whose bundle is cached (kind 6 reads the bundle's media overlays).
 */
@RunWith(RobolectricTestRunner::class)
class ProviderFactoryTest {
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication
  private val component = app.c() as AppComponent

  @Test
  fun libraryOrderIsWrittenIntoItsStore() = runBlocking {
    val handler = ProviderFactory(component, 106).get() as BookRequestHandler
    // The handler's context is the same store instance the component provides, so the order
    // written here is what other users of that store read.
    assertSame(component.libraryOrderStoreProvider.get(), handler.context)
    handler.execute("lib-books", listOf("li-2", "li-1"))
    @Suppress("UNCHECKED_CAST")
    val preferences = (handler.context as DataStore<Preferences>).data.first()
    // The order is kept as one string under order_ plus the library id, with the ids joined by
    // newlines: [li-2, li-1] becomes "li-2\nli-1".
    assertEquals("li-2\nli-1", preferences[stringPreferencesKey("order_lib-books")])
    // SelectorFlow's reader of the same key gives the order back as a list.
    val orders = mutableListOf<Any>()
    // Emitting the preferences once makes SelectorFlow pass exactly one value, the split list, to
    // the collector.
    SelectorFlow(FlowCollector { orders += it }, handler, "lib-books").emit(preferences)
    assertEquals(listOf(listOf("li-2", "li-1")), orders)
  }

  @Test
  fun chapterWeightsOfALinkedBookWithItsBundleCached() = runBlocking {
    val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
    val downloads = component.epubDownloadDirectoryProvider.get() as FileCache
    // The bundle's path, st/1.epub under the download directory, matches the link saved below:
    // Storyteller server st, book 1.
    val bundle = File(File(downloads.directory, "st"), "1.epub")
    bundle.parentFile!!.mkdirs()
    StandInServers::class.java.classLoader!!.getResourceAsStream("data/clockmaker-synced.epub")!!.use { input ->
      bundle.outputStream().use { input.copyTo(it) }
    }
    val manager = ProviderFactory(component, 73).get() as DownloadManager
    val loader = manager.downloadQueue
    // The manager's queue is the same loader instance the component provides.
    assertSame(component.downloadQueueProvider.get(), loader)
    database.getReadaloudDao().linkBook(BookLink("abs", "li-clockmaker", "st", "1", "CONFIRMED", true, 0L, 0L))

    // The weights appear some time after the link is saved, so the map keyed "<serverId>/<itemId>"
    // is polled every 20 ms for up to 10 seconds.
    val weights = withTimeout(10_000) {
      while (loader._chapterWeights["abs/li-clockmaker"] == null) delay(20)
      loader._chapterWeights["abs/li-clockmaker"] as ChapterWeights
    }
    assertEquals(listOf("audio/chapter1.mp3", "audio/chapter2.mp3"), weights.chapters)
    // The spans are contiguous: the first starts at 0, the second starts where the first ends, and
    // the total equals the end of the second.
    assertEquals(0.0, weights.spans[0].start, 0.0)
    assertEquals(weights.spans[0].length, weights.spans[1].start, 0.0)
    assertEquals(weights.spans[1].start + weights.spans[1].length, weights.summary.total, 1e-9)
    assertEquals(bundle.canonicalFile, weights.file.canonicalFile)
    // One weight per text document of the overlays (its first clip), labelled in order.
    val located = weights.summary.weights.map { it as LocatedWeight }
    assertEquals(listOf("Chapter 1", "Chapter 2"), located.map { it.label })
    // Each labelled weight runs from its span's start to the next span's start, and the last one
    // runs to the total.
    assertEquals(0.0, located[0].start, 0.0)
    assertEquals(weights.spans[1].start, located[0].end, 0.0)
    assertEquals(weights.summary.total, located[1].end, 0.0)
  }
}
