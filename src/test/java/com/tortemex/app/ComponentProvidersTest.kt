package com.tortemex.app

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.EpubFiles
import unnamed.FileCache
import unnamed.LocalFilesIndex

/** The component's providers that ProviderFactory reads and the interim switching provider builds. */
@RunWith(RobolectricTestRunner::class)
class ComponentProvidersTest {
  private val app = RuntimeEnvironment.getApplication() as TortemexApplication

  @Test
  fun buildsTheHoldersUnderProviderFactorysFieldNames() {
    val c = app.c() as AppComponent
    listOf(
      c.itemPreferencesStoreProvider, c.itemPreferencesProvider, c.localFilesIndexProvider, c.epubFilesProvider,
      c.viewerPreferencesStoreProvider, c.accountPreferencesStoreProvider, c.audiobookCatalogProvider,
      c.audiobookDownloaderProvider, c.downloadServiceProvider, c.libraryPreferencesStoreProvider,
      c.syncResolverProvider, c.fileRecordDaoProvider, c.fileRecordRepositoryProvider, c.homePreferencesStoreProvider,
      c.tagDaoProvider, c.eventHubProvider, c.searchPreferencesStoreProvider, c.sessionPreferencesStoreProvider,
      c.downloadPreferencesStoreProvider,
    ).forEach { assertNotNull(it.get()) }
    val index = c.localFilesIndexProvider.get() as LocalFilesIndex
    assertSame(c.epubCacheDirectoryProvider.get() as FileCache, index.directories[0])
    assertSame(c.epubDownloadDirectoryProvider.get(), (c.epubFilesProvider.get() as EpubFiles).downloads)
  }
}
