/*
 * Checks that one sync pass over an in-memory database turns Storyteller and Audiobookshelf items
 * into readaloud links or scored candidates, and that later passes keep links stable and drop
 * unconfirmed ones. Rows go in as raw SQL and AudiobookSync reads them through the DAOs. Results
 * are read back through the readaloud DAO and by querying readaloud_candidates directly. The three
 * sync calls must stay in this order, since each later assertion depends on the state the previous
 * pass left.
 */
package com.tortemex.app.sync

import androidx.room.Room
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AudiobookSync
import unnamed.LibraryItemRepository

/** ProviderFactory's index 56: Storyteller books matched to Audiobookshelf audiobooks. */
@RunWith(RobolectricTestRunner::class)
class AudiobookSyncTest {
  @Test
  fun sameIsbnOrTitleAndAuthorLinksAndCloseTitlesBecomeCandidates() = runBlocking {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TortemexDatabase::class.java).build()
    val sql = db.openHelper.writableDatabase
    // These inserts give values by position, so they depend on the servers table's column order;
    // the last value is the kind that tells the two servers apart.
    sql.execSQL("INSERT INTO servers VALUES ('st-1', 'https://st', 0, 0, 'me', 'STORYTELLER')")
    sql.execSQL("INSERT INTO servers VALUES ('abs-1', 'https://abs', 1, 0, 'me', 'AUDIOBOOKSHELF')")
    sql.execSQL("INSERT INTO libraries VALUES ('lib-st', 'Readaloud', 'book', 'st-1', 0)")
    sql.execSQL("INSERT INTO libraries VALUES ('lib-abs', 'Books', 'book', 'abs-1', 0)")
    fun item(server: String, library: String, id: String, title: String, author: String, isbn: String?) = sql.execSQL(
      "INSERT INTO library_items (serverId, id, libraryId, title, author, readingProgress, ebookFormat, hasAudio, audioDurationSec, genres, addedAt, isbn) " +
        "VALUES (?, ?, ?, ?, ?, 0, 'epub', 1, 0, '', 0, ?)",
      arrayOf(server, id, library, title, author, isbn),
    )
    item("st-1", "lib-st", "st-clock", "The Clockmaker", "Ada Lane", "978-0-00-000001-1")
    // The two ISBNs differ only by hyphens, yet a link is expected, so the ISBN comparison must
    // ignore the separators.
    item("abs-1", "lib-abs", "abs-clock", "Clockmaker (Unabridged)", "A. Lane", "9780000000011")
    // The title after the series' name and the colon is one of the title's word lists (TitleMatcher.variantsOf).
    item("st-1", "lib-st", "st-train", "Harbour Tales: Night Train", "Ben Stone", null)
    item("abs-1", "lib-abs", "abs-train", "Night Train", "Ben Stone", null)
    // Without "The" this title has six words and the other has seven, all six shared, so Dice is 2
    // × 6 / (6 + 7) = 12/13.
    item("st-1", "lib-st", "st-tales", "The Old Harbour Lighthouse Keeper Winter Tales", "Cora Reed", null)
    // A leading article is dropped; one more word leaves a close title (Dice 12/13): a candidate.
    item("abs-1", "lib-abs", "abs-tales", "Old Harbour Lighthouse Keeper Winter Tales Told", "Cora Reed", null)

    val sync = AudiobookSync(db.getItemDao() as LibraryItemRepository, db.getReadaloudDao(), db.getCandidateDao(), db.getDismissalDao())
    sync.sync()

    val links = db.getReadaloudDao().getLinks().sortedBy { it.absLibraryItemId }
    assertEquals(listOf("abs-clock" to "st-clock", "abs-train" to "st-train"), links.map { it.absLibraryItemId to it.storytellerBookId })
    links.forEach {
      assertEquals("abs-1", it.absServerId)
      assertEquals("st-1", it.storytellerServerId)
      // The sync itself stores matches as CONFIRMED while userConfirmed stays false, which is what
      // lets the third pass remove one of them.
      assertEquals("CONFIRMED", it.state)
      assertEquals(false, it.userConfirmed)
    }
    val cursor = sql.query("SELECT storytellerBookId, absLibraryItemId, score FROM readaloud_candidates")
    val candidates = generateSequence { if (cursor.moveToNext()) Triple(cursor.getString(0), cursor.getString(1), cursor.getDouble(2)) else null }.toList()
    cursor.close()
    assertEquals(listOf("st-tales" to "abs-tales"), candidates.map { it.first to it.second })
    // The score averages the title's 12/13 with 1.0 for the identical author: (0.9231 + 1) / 2 ≈
    // 0.9615.
    assertEquals((12.0 / 13.0 + 1.0) / 2.0, candidates.single().third, 1e-9)

    // A second run rewrites the links with their first creation time and proposes nothing twice.
    sync.sync()
    // updatedAt is zeroed on both sides because a rewrite may change it; every other field, the
    // creation time included, must stay equal.
    assertEquals(links.map { it.copy(updatedAt = 0) }, db.getReadaloudDao().getLinks().sortedBy { it.absLibraryItemId }.map { it.copy(updatedAt = 0) })
    assertEquals(1L, sql.compileStatement("SELECT COUNT(*) FROM readaloud_candidates").simpleQueryForLong())
    // A link the user did not confirm goes once its books stop matching.
    sql.execSQL("UPDATE library_items SET isbn = NULL, title = 'Something Else' WHERE id = 'abs-clock'")
    // After this update neither the ISBN nor the title can match, so the unconfirmed link is
    // removed; Night Train is untouched and stays.
    sync.sync()
    assertEquals(listOf("abs-train"), db.getReadaloudDao().getLinks().map { it.absLibraryItemId })
  }
}
