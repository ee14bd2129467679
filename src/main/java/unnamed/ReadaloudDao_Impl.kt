@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ReadaloudDao: ReadingDataQuery cases. The generated bodies of the reads
 * over the whole table stand in LambdaDispatcher cases 3 to 5 and those of the writes in
 * LambdaSwitch cases 5 and 12; both classes wait in src/pending (see README), so those bodies are
 * written here in the same form.
 */
class ReadaloudDao_Impl(@JvmField val __db: RoomDatabase) : ReadaloudDao {
  @JvmField val insertAdapter = InsertAdapter(4)

  override suspend fun getLinks(): List<BookLink> =
    performSuspending(__db, true, false) { _connection -> readLinks(_connection) }

  override fun observe(): Flow<List<BookLink>> =
    createFlow(__db, false, arrayOf("readaloud_links")) { _connection -> readLinks(_connection) }

  override fun observeLinkedItemIds(): Flow<List<String>> =
    createFlow(__db, false, arrayOf("readaloud_links")) { _connection ->
      queryTextColumn(_connection, "SELECT absLibraryItemId FROM readaloud_links")
    }

  override suspend fun getLinksForReading(storytellerServerId: String, storytellerBookId: String): List<BookLink> =
    performSuspending(__db, true, false, ReadingDataQuery(storytellerServerId, 20, storytellerBookId)) as List<BookLink>

  override suspend fun findBookLink(absServerId: String, absLibraryItemId: String): BookLink? =
    performSuspending(__db, true, false, ReadingDataQuery(absServerId, 19, absLibraryItemId)) as BookLink?

  override suspend fun find(absServerId: String, absLibraryItemId: String): BookLink? =
    performSuspending(__db, true, false, ReadingDataQuery(absServerId, 19, absLibraryItemId)) as BookLink?

  override suspend fun linkBook(link: BookLink) {
    performSuspending(__db, false, true) { _connection -> insertAdapter.insert(_connection, link) }
  }

  override suspend fun upsert(link: BookLink) {
    performSuspending(__db, false, true) { _connection -> insertAdapter.insert(_connection, link) }
  }

  override suspend fun deleteBookLink(absServerId: String, absLibraryItemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(absServerId, 21, absLibraryItemId))
  }

  override suspend fun delete(absServerId: String, absLibraryItemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(absServerId, 21, absLibraryItemId))
  }

  override suspend fun deleteByStoryteller(storytellerServerId: String, storytellerBookId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(storytellerServerId, 18, storytellerBookId))
  }

  private fun readLinks(_connection: SQLiteConnection): List<BookLink> {
    val _stmt = _connection.prepare("SELECT * FROM readaloud_links")
    try {
      val _absServerId = ComposerUpdater.getColumnIndex(_stmt, "absServerId")
      val _absLibraryItemId = ComposerUpdater.getColumnIndex(_stmt, "absLibraryItemId")
      val _storytellerServerId = ComposerUpdater.getColumnIndex(_stmt, "storytellerServerId")
      val _storytellerBookId = ComposerUpdater.getColumnIndex(_stmt, "storytellerBookId")
      val _state = ComposerUpdater.getColumnIndex(_stmt, "state")
      val _userConfirmed = ComposerUpdater.getColumnIndex(_stmt, "userConfirmed")
      val _createdAt = ComposerUpdater.getColumnIndex(_stmt, "createdAt")
      val _updatedAt = ComposerUpdater.getColumnIndex(_stmt, "updatedAt")
      val _result = mutableListOf<BookLink>()
      while (_stmt.step()) {
        _result.add(
          BookLink(
            _stmt.getText(_absServerId), _stmt.getText(_absLibraryItemId), _stmt.getText(_storytellerServerId),
            _stmt.getText(_storytellerBookId), _stmt.getText(_state), _stmt.getLong(_userConfirmed).toInt() != 0,
            _stmt.getLong(_createdAt), _stmt.getLong(_updatedAt),
          ),
        )
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
