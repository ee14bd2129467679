/*
 * Exercises the database as the component builds it: replacing items by library, the rule for
 * which saved server is active, and migration from version 13. The migration test builds a version
 * 13 file by hand from the current schema, so its column list must match what migrations 13 to 36
 * add.
 */
package com.tortemex.core.database

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Databases
import unnamed.LibraryItemEntity
import unnamed.ServerRecord

@RunWith(RobolectricTestRunner::class)
class TortemexDatabaseTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  /** The database as the component builds it (ProviderFactory's index 2): "tortemex.db" with every migration. */
  private fun openDatabase(): TortemexDatabase = Databases.build(context)

  /**
   * Only id, title and progress vary; every item is on server-1 and library-1, so each
   * replaceLibraryItems call below covers them all.
   */
  private fun item(id: String, title: String, progress: Float) = LibraryItemEntity(
    "server-1", id, "library-1", title, "Author", null, progress, null, "epub", false, 0.0, null, null,
    null, "", null, null, null, 1_700_000_000_000L, null, null,
  )

  @Test
  fun freshInstallStoresAndReadsBackLibraryItems() = runBlocking {
    val db = openDatabase()
    val items = db.getItemDao()
    items.replaceLibraryItems("library-1", listOf(item("a", "Alpha", 0f), item("b", "Beta", 0f)))
    // Progress set after the first replace must survive the next replace of the same item.
    items.updateProgress("server-1", "a", 0.5f)

    // A second sync keeps a listed item's progress, rewrites its details and drops unlisted items.
    items.replaceLibraryItems("library-1", listOf(item("a", "Alpha (2nd edition)", 0f)))

    val stored = items.getLibraryItem("server-1", "a")!!
    assertEquals("Alpha (2nd edition)", stored.title)
    assertEquals(0.5f, stored.readingProgress)
    assertNull(items.getLibraryItem("server-1", "b"))

    // An empty list clears every item of the library rather than being ignored.
    items.replaceLibraryItems("library-1", emptyList())
    assertNull(items.getLibraryItem("server-1", "a"))
    db.close()
  }

  @Test
  fun onlyTheFirstSavedServerStartsActiveAndOneServerIsActiveAtATime() = runBlocking {
    val db = openDatabase()
    val servers = db.getServerDao()
    fun server(id: String) = ServerRecord(id, "https://$id.example", "reader", "AUDIOBOOKSHELF", true, false)
    assertEquals(true, servers.saveServer(server("one"))!!.isActive)
    assertFalse(servers.saveServer(server("two"))!!.isActive)

    // Activating "two" also clears "one", so only one server is active at a time, and the test
    // expects "two" to be listed before "one".
    servers.setActiveServer("two")
    assertEquals("two", servers.getActiveServer()!!.id)
    assertEquals(listOf("two" to true, "one" to false), servers.observeServers().first().map { it.id to it.isActive })
    db.close()
  }

  @Test
  fun databaseAtVersion13MigratesTo36AndKeepsItsRows() = runBlocking {
    // Version 13 is version 36 without the columns that migrations 13 to 36 add.
    val addedSince13 = mapOf(
      "book_formatting_preferences" to listOf(
        "letterSpacing", "pageMarginVertical", "lineSpacingMultiplier", "readingMode", "columnMode",
        "pageTurnAnimation", "continuousRTL", "fontPathEpub", "textAlignment", "contrast",
        "asbplayerMediaTimingEnabled", "asbplayerTimingDeviceId",
      ),
      "audio_playback_preferences" to listOf("oneTapSeekEnabled", "preservePitchWhenSpeeding"),
      "audiobook_positions" to listOf("intraChapterOffsetMs"),
      "audiobook_bookmarks" to listOf("intraChapterOffsetMs"),
    )
    // Rows are written at the current version first, so the migrations have data to carry over.
    openDatabase().apply {
      val sql = openHelper.writableDatabase
      sql.execSQL("INSERT INTO book_formatting_preferences (serverId, itemId, theme) VALUES ('server-1', 'a', 'sepia')")
      sql.execSQL("INSERT INTO audio_playback_preferences (serverId, bookId, speed) VALUES ('server-1', 'a', 1.5)")
      sql.execSQL("INSERT INTO audiobook_positions (serverId, itemId, positionSec, localUpdatedAt, lastSyncedAt) VALUES ('server-1', 'a', 42.0, 2, 1)")
      for ((table, columns) in addedSince13) {
        // Each DROP COLUMN removes one column added since 13, so the tables look as they did
        // before those migrations.
        for (column in columns) sql.execSQL("ALTER TABLE $table DROP COLUMN $column")
      }
      // sessions is dropped too, so the migrations must create it again.
      sql.execSQL("DROP TABLE sessions")
      // Setting the user version to 13 makes Room run migrations 13 to 36 on the next open.
      sql.version = 13
      close()
    }

    // Reopening upgrades the file, and the rows inserted earlier must still be there.
    val db = openDatabase()
    assertEquals("sepia", db.getPreferencesDao().get("server-1", "a")!!.theme)
    db.openHelper.readableDatabase.query(
      "SELECT contrast, textAlignment, asbplayerMediaTimingEnabled, pageMarginVertical, lineSpacingMultiplier, readingMode FROM book_formatting_preferences",
    ).use {
      it.moveToFirst()
      // The re-added columns take their migration defaults: contrast 100, alignment SOURCE, media
      // timing on, vertical margin 24, line spacing 12 and paginated mode.
      assertEquals(100, it.getInt(0))
      assertEquals("SOURCE", it.getString(1))
      assertEquals(1, it.getInt(2))
      assertEquals(24, it.getInt(3))
      assertEquals(12, it.getInt(4))
      assertEquals("PAGINATED", it.getString(5))
    }
    db.openHelper.readableDatabase.query("SELECT oneTapSeekEnabled FROM audio_playback_preferences").use {
      it.moveToFirst()
      assertEquals(0, it.getInt(0))
    }
    assertEquals(1.5f, db.getPlaybackDao().getPlaybackPreference("server-1", "a")!!.speed)
    // The position row has localUpdatedAt 2, later than lastSyncedAt 1, so after migration it
    // still counts as pending for server-1.
    assertEquals(listOf("server-1"), db.getSyncDao().getServerIdsWithPendingPositions())
    db.close()
  }
}
