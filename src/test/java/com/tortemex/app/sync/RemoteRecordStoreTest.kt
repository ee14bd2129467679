package com.tortemex.app.sync

import androidx.room.Room
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ReadingPositionDao_Impl
import unnamed.RemoteRecordStore
import unnamed.SuspendRecordSource
import unnamed.SyncDao_Impl

/**
 * ProviderFactory's index 52 (RemoteRecordStore over reading_positions) and 53 (SuspendRecordSource
 * over audiobook_positions): the local stores that the progress sync reads and writes.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRecordStoreTest {
  /**
   * Each call builds a fresh in-memory database, so no rows carry over between tests. The cast is
   * to the Room implementation that the store's constructor takes.
   */
  private fun store(): RemoteRecordStore {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TortemexDatabase::class.java).build()
    return RemoteRecordStore(db.getPositionDao() as ReadingPositionDao_Impl)
  }

  @Test
  fun localEditWaitsUntilMarkedSyncedAndKeepsItAgainstTheServer() = runBlocking {
    val store = store()
    // A key with no row yet has a null timestamp, not zero.
    assertNull(store.fetchTimestamp("s1", "book"))
    // A position read on this device: edited at 200, never synced.
    store.saveEntry("s1", "book", "epubcfi(/6/4)", 200L, 0L)
    // The server's older value does not overwrite the waiting local edit.
    assertFalse(store.upsert("s1", "book", "epubcfi(/6/2)", 100L, 100L))
    assertEquals("epubcfi(/6/4)", store.fetchLabel("s1", "book"))
    // Sent: marked synced only while the edit read at 200 is still the latest.
    assertFalse(store.hasRecordAt("s1", "book", 150L))
    assertTrue(store.hasRecordAt("s1", "book", 200L))
    // Now the server's value is taken.
    assertTrue(store.upsert("s1", "book", "epubcfi(/6/8)", 300L, 300L))
    val entry = store.fetchEntry("s1", "book")
    assertEquals("epubcfi(/6/8)", entry.value)
    assertEquals(300L, entry.updatedAt)
    // A first value from the server is stored as synced.
    assertTrue(store.upsert("s1", "other", "epubcfi(/2)", 50L, 0L))
    // A first value from the server gets its sync time set to its edit time: the 0 passed in reads
    // back as 50.
    assertEquals(StoredCheck(50L, 50L), store.fetchEntry("s1", "other").let { StoredCheck(it.updatedAt, it.createdAt) })
    // replaceRecord keeps the sync time; insertRecord keeps the value.
    store.replaceRecord("s1", "other", "epubcfi(/4)", 70L)
    // insertRecord moves only the edit time, to 90. The value from replaceRecord and the sync time
    // 50 stay as they were.
    store.insertRecord("s1", "other", 90L)
    val other = store.fetchEntry("s1", "other")
    assertEquals("epubcfi(/4)", other.value)
    assertEquals(90L, other.updatedAt)
    assertEquals(50L, other.createdAt)
    // The edit time 90 matches, so the sync time is stamped with 95, as the next line checks.
    assertTrue(store.hasRecord("s1", "other", 90L, 95L))
    assertEquals(95L, store.fetchEntry("s1", "other").createdAt)
  }

  @Test
  fun audiobookPositionsKeepAWaitingLocalWrite() = runBlocking {
    // This database is built here rather than through store() because the check on pending
    // positions needs the DAO as well as the source.
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TortemexDatabase::class.java).build()
    val source = SuspendRecordSource(db.getSyncDao() as SyncDao_Impl)
    source.storeValue("s1", "audio", 42.5, 200L, 0L)
    // A local write with sync time 0 lists its server as having pending positions.
    assertEquals(listOf("s1"), db.getSyncDao().getServerIdsWithPendingPositions())
    assertEquals(false, source.upsertValue("s1", "audio", 10.0, 100L, 100L))
    assertEquals(42.5, source.getLastValue("s1", "audio")!!, 0.0)
    // Marking the entry synced at its own edit time, 200, empties the pending list.
    assertTrue(source.hasEntryAfter("s1", "audio", 200L))
    assertEquals(emptyList<String>(), db.getSyncDao().getServerIdsWithPendingPositions())
    assertEquals(true, source.upsertValue("s1", "audio", 99.0, 300L, 300L))
    val snapshot = source.fetchSnapshot("s1", "audio")
    assertEquals(99.0, snapshot.value)
    assertEquals(300L, snapshot.updatedAt)
    // saveValue moves only the edit time, to 400. The sync time stays at 300.
    source.saveValue("s1", "audio", 120, 400L)
    assertEquals(300L, source.fetchSnapshot("s1", "audio").createdAt)
    // The edit time is 400, so the sync time is stamped with 410.
    assertTrue(source.isWithinRange("s1", "audio", 400L, 410L))
    assertEquals(410L, source.fetchSnapshot("s1", "audio").createdAt)
  }

  private data class StoredCheck(val updatedAt: Long, val createdAt: Long)
}
