/*
 * Sets up one Audiobookshelf item, a confirmed link to a Storyteller book and a progression stored
 * under the item's key, then refreshes the link. The link is expected to be gone and the
 * progression to have moved to the book's key, so the reading state stays with the book once the
 * link is removed.
 */
package com.tortemex.core.database

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BookLink
import unnamed.BookSyncRepository
import unnamed.Databases
import unnamed.DispatcherHolder
import unnamed.LibraryItemEntity
import unnamed.LibraryItemRepository
import unnamed.Payload
import unnamed.ProgressMerger
import unnamed.SyncResolver

@RunWith(RobolectricTestRunner::class)
class BookSyncRepositoryTest {
  @Test
  fun removingAConfirmedLinkMovesTheProgressionBackToTheBook() = runBlocking {
    val db = Databases.build(RuntimeEnvironment.getApplication())
    val items = db.getItemDao() as LibraryItemRepository
    items.replaceLibraryItems("library-1", listOf(LibraryItemEntity(
      "abs-1", "item-1", "library-1", "Title", "Author", null, 0f, null, "epub", false, 0.0, null, null,
      null, "", null, null, null, null, null, null,
    )))
    db.getReadaloudDao().upsert(BookLink("abs-1", "item-1", "st-1", "book-1", "CONFIRMED", true, 1L, 1L))
    val merger = ProgressMerger(db.getProgressDao())
    val repository = BookSyncRepository(
      items, db.getLibraryDao() as DispatcherHolder, db.getReadaloudDao(), db.getCandidateDao(),
      db.getDismissalDao(), SyncResolver(db.getReadaloudDao(), items), merger,
    )
    // The progression starts under the Audiobookshelf key; after the refresh the same 0.4 must be
    // found under the Storyteller key.
    merger.storeProgression(Payload("abs-1", "item-1"), 0.4f)

    repository.refreshLink("abs-1", "item-1")

    assertNull(db.getReadaloudDao().find("abs-1", "item-1"))
    assertEquals(0.4f, merger.fetchProgression(Payload("st-1", "book-1")))
    db.close()
  }
}
