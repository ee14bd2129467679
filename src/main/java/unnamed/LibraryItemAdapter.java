/*
 * Binds one LibraryItemRecord into a single-row UPDATE of library_items for Room's update adapter.
 * Room takes the SQL from createQuery and then calls bind with a statement and the record. The
 * record's fields fill placeholders 1 to 20 in the SET order, and the key pair fills 21 and 22.
 * readingProgress has no placeholder, so the update leaves that column unchanged.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's update adapter of library items (LibraryItemRepository.removeStaleItems): rewrites every
 * column of the item named by (serverId, id) except readingProgress.
 */
public final class LibraryItemAdapter extends EntityDeleteOrUpdateAdapter<LibraryItemRecord> {
    @Override
    protected String createQuery() {
        // OR ABORT means a constraint failure stops this statement and undoes its changes. Twenty
        // SET placeholders come first, then 21 and 22 for the key.
        return "UPDATE OR ABORT `library_items` SET `libraryId` = ?,`id` = ?,`serverId` = ?,`title` = ?,`author` = ?,`coverUrl` = ?,`ebookFileIno` = ?,`ebookFormat` = ?,`hasAudio` = ?,`audioDurationSec` = ?,`description` = ?,`seriesName` = ?,`publishedYear` = ?,`genres` = ?,`publisher` = ?,`language` = ?,`lastOpenedAt` = ?,`addedAt` = ?,`isbn` = ?,`asin` = ? WHERE `serverId` = ? AND `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, LibraryItemRecord record) {
        statement.bindText(1, record.libraryId);
        statement.bindText(2, record.id);
        statement.bindText(3, record.serverId);
        statement.bindText(4, record.title);
        statement.bindText(5, record.author);
        InsertAdapter.bindNullableText(statement, 6, record.coverUrl);
        InsertAdapter.bindNullableText(statement, 7, record.ebookFileIno);
        statement.bindText(8, record.ebookFormat);
        // hasAudio is stored as an integer: true gives 1, false gives 0.
        statement.bindLong(9, record.hasAudio ? 1L : 0L);
        statement.bindDouble(10, record.audioDurationSec);
        InsertAdapter.bindNullableText(statement, 11, record.description);
        InsertAdapter.bindNullableText(statement, 12, record.seriesName);
        InsertAdapter.bindNullableText(statement, 13, record.publishedYear);
        statement.bindText(14, record.genres);
        InsertAdapter.bindNullableText(statement, 15, record.publisher);
        InsertAdapter.bindNullableText(statement, 16, record.language);
        InsertAdapter.bindNullableLong(statement, 17, record.lastOpenedAt);
        InsertAdapter.bindNullableLong(statement, 18, record.addedAt);
        InsertAdapter.bindNullableText(statement, 19, record.isbn);
        InsertAdapter.bindNullableText(statement, 20, record.asin);
        // serverId and id are bound a second time for the WHERE clause. An unbound placeholder is
        // NULL in SQLite, so dropping either bind would make the WHERE match no row.
        statement.bindText(21, record.serverId);
        statement.bindText(22, record.id);
    }
}
