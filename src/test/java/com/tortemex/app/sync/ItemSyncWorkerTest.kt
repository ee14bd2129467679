package com.tortemex.app.sync

import androidx.room.Room
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ItemSyncWorker
import unnamed.LibraryItemEntity
import unnamed.SeriesItemEntity

/** ItemSyncWorker replaces one server's items and their series places, and leaves other servers'. */
@RunWith(RobolectricTestRunner::class)
class ItemSyncWorkerTest {
  @Test
  fun syncReplacesTheServersItemsAndSeriesPlaces() = runBlocking {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TortemexDatabase::class.java).build()
    val sql = db.openHelper.writableDatabase
    fun item(server: String, id: String, title: String) =
      LibraryItemEntity(server, id, "lib", title, "Ada Lane", null, 0f, null, "epub", false, 0.0, null, null, null, "", null, null, null, 0L, null, null)
    val worker = ItemSyncWorker(db)
    ItemSyncWorker.syncItems(worker, "abs-1", arrayListOf(item("abs-1", "old", "Old")), arrayListOf(SeriesItemEntity("s1", "abs-1", "old", 1f)))
    ItemSyncWorker.syncItems(worker, "abs-2", arrayListOf(item("abs-2", "other", "Other")), arrayListOf())

    ItemSyncWorker.syncItems(
      worker,
      "abs-1",
      arrayListOf(item("abs-1", "a", "First"), item("abs-1", "b", "Second")),
      arrayListOf(SeriesItemEntity("s1", "abs-1", "b", 2f)),
    )

    fun rows(query: String): List<String> {
      val cursor = sql.query(query)
      val list = generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
      cursor.close()
      return list
    }
    assertEquals(listOf("abs-1/a", "abs-1/b", "abs-2/other"), rows("SELECT serverId || '/' || id FROM library_items ORDER BY serverId, id"))
    assertEquals(listOf("s1/b/2.0"), rows("SELECT seriesId || '/' || itemId || '/' || sequenceOrder FROM series_items"))
  }
}
