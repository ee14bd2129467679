/*
 * Runs one of many keyed SQLite reads or deletes against the argument given to invoke, picks which
 * one from queryKind, and returns the mapped result. Every query binds the same two stored strings
 * as its first and second parameters. Which columns those strings match depends on the kind:
 * server and item ids, storyteller ids, abs ids, or two checksums. Kinds 0 to 11 and the default
 * case are written inline in invoke, and kinds 12 to 24 call private helpers. Each branch prepares
 * a statement, binds both keys, looks up column indexes, steps through rows, builds entities, and
 * closes the statement in a finally block. invoke catches any throwable and rethrows it unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;

import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.protection.FallbackContentProtection;

/**
 * Holds only the three final fields set at construction. So one instance runs the same statement
 * with the same keys on every call, and its result depends only on what the database holds at that
 * moment.
 */
public final class ReadingDataQuery implements SingleArgFunction {
    // Selects which query invoke() runs.
    public final int queryKind;
    /**
     * Bound as the first parameter of every query. Despite the name, it holds a storyteller server
     * id for kinds 14 to 18, an abs server id for kinds 19 and 21, and an abs epub checksum for
     * kind 9.
     */
    public final String serverId;
    /**
     * Bound as the second parameter of every query. Depending on the kind, it is matched against
     * id, itemId, bookId, storytellerBookId, absLibraryItemId or storytellerEpubChecksum.
     */
    public final String itemId;

    /**
     * Parameters come in the order serverId, queryKind, itemId, which differs from the field
     * order, so positional callers must keep the kind in the middle. No value is checked: any int
     * is accepted, and kinds outside 0 to 24 fall through to the series lookup in invoke.
     */
    public ReadingDataQuery(String serverId, int queryKind, String itemId) {
        this.queryKind = queryKind;
        this.serverId = serverId;
        this.itemId = itemId;
    }

    /**
     * Fetches at most one library item that matches serverId and id, or returns null when none
     * does. Kinds 12 and 13 both route here, so the two kinds give identical results.
     */
    private final Object loadLibraryItem(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        // With LIMIT 1 and the single step below, only the first matching row is ever mapped, even
        // if several rows matched.
        SQLiteStatement statement = database.prepare("SELECT * FROM library_items WHERE serverId = ? AND id = ? LIMIT 1");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            // Each column position is looked up by name once, before any row is read. Later reads
            // therefore use positions that match the actual SELECT * result, whatever order the
            // table declares its columns in.
            int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
            int idColumn = StatementColumns.indexOf(statement, "id");
            int libraryIdColumn = StatementColumns.indexOf(statement, "libraryId");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int authorColumn = StatementColumns.indexOf(statement, "author");
            int coverUrlColumn = StatementColumns.indexOf(statement, "coverUrl");
            int readingProgressColumn = StatementColumns.indexOf(statement, "readingProgress");
            int ebookFileInoColumn = StatementColumns.indexOf(statement, "ebookFileIno");
            int ebookFormatColumn = StatementColumns.indexOf(statement, "ebookFormat");
            int hasAudioColumn = StatementColumns.indexOf(statement, "hasAudio");
            int audioDurationSecColumn = StatementColumns.indexOf(statement, "audioDurationSec");
            int descriptionColumn = StatementColumns.indexOf(statement, "description");
            int seriesNameColumn = StatementColumns.indexOf(statement, "seriesName");
            int publishedYearColumn = StatementColumns.indexOf(statement, "publishedYear");
            int genresColumn = StatementColumns.indexOf(statement, "genres");
            int publisherColumn = StatementColumns.indexOf(statement, "publisher");
            int languageColumn = StatementColumns.indexOf(statement, "language");
            int lastOpenedAtColumn = StatementColumns.indexOf(statement, "lastOpenedAt");
            int addedAtColumn = StatementColumns.indexOf(statement, "addedAt");
            int isbnColumn = StatementColumns.indexOf(statement, "isbn");
            int asinColumn = StatementColumns.indexOf(statement, "asin");
            LibraryItemEntity libraryItemEntity = null;
            // One step is enough because of LIMIT 1. When step returns false, nothing matched and
            // the result stays null.
            if (statement.step()) {
                // Only the nullable columns are guarded with isNull. serverId, id, libraryId,
                // title, author, ebookFormat, genres, readingProgress, hasAudio and
                // audioDurationSec are read as if always present. readingProgress is narrowed from
                // double to float. hasAudio maps 0 to false and any other value, such as 1, to
                // true. The two timestamps are boxed as Long only when not NULL.
                libraryItemEntity = new LibraryItemEntity(statement.getText(serverIdColumn), statement.getText(idColumn), statement.getText(libraryIdColumn), statement.getText(titleColumn), statement.getText(authorColumn), statement.isNull(coverUrlColumn) ? null : statement.getText(coverUrlColumn), (float) statement.getDouble(readingProgressColumn), statement.isNull(ebookFileInoColumn) ? null : statement.getText(ebookFileInoColumn), statement.getText(ebookFormatColumn), ((int) statement.getLong(hasAudioColumn)) != 0, statement.getDouble(audioDurationSecColumn), statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), statement.isNull(seriesNameColumn) ? null : statement.getText(seriesNameColumn), statement.isNull(publishedYearColumn) ? null : statement.getText(publishedYearColumn), statement.getText(genresColumn), statement.isNull(publisherColumn) ? null : statement.getText(publisherColumn), statement.isNull(languageColumn) ? null : statement.getText(languageColumn), statement.isNull(lastOpenedAtColumn) ? null : Long.valueOf(statement.getLong(lastOpenedAtColumn)), statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn)), statement.isNull(isbnColumn) ? null : statement.getText(isbnColumn), statement.isNull(asinColumn) ? null : statement.getText(asinColumn));
            }
            return libraryItemEntity;
        } finally {
            // Closing in finally releases the statement on both the normal and the exception path.
            // The entity has already been fully built from the row by the time this runs.
            statement.close();
        }
    }

    /**
     * Removes every readaloud candidate row whose storyteller server and book ids equal the two
     * fields. Matching nothing is not an error. It returns Unit so that every kind yields an
     * Object.
     */
    private final Object deleteReadAloudCandidates(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("DELETE FROM readaloud_candidates WHERE storytellerServerId = ? AND storytellerBookId = ?");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            // For a DELETE, the single step executes the statement. Its boolean result is ignored
            // because no rows come back.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Collects every dismissal for the storyteller book, of any scope, into a list. There is no
     * ORDER BY, so rows arrive in whatever order SQLite yields them. An empty list, not null,
     * means there are none.
     */
    private final Object getReadAloudDismissals(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("SELECT * FROM readaloud_dismissals WHERE storytellerServerId = ? AND storytellerBookId = ?");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            int storytellerServerIdColumn = StatementColumns.indexOf(statement, "storytellerServerId");
            int storytellerBookIdColumn = StatementColumns.indexOf(statement, "storytellerBookId");
            int scopeColumn = StatementColumns.indexOf(statement, "scope");
            int absServerIdColumn = StatementColumns.indexOf(statement, "absServerId");
            int absLibraryItemIdColumn = StatementColumns.indexOf(statement, "absLibraryItemId");
            // A new list is created on each call, so results from separate invocations never share
            // storage.
            ArrayList arrayList = new ArrayList();
            // Steps until no rows remain, adding one SyncTarget per row. All five columns, scope
            // included, are read without null checks.
            while (statement.step()) {
                arrayList.add(new SyncTarget(statement.getText(storytellerServerIdColumn), statement.getText(storytellerBookIdColumn), statement.getText(scopeColumn), statement.getText(absServerIdColumn), statement.getText(absLibraryItemIdColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Reports whether a BOOK-scoped dismissal exists for the storyteller book, returned as a boxed
     * Boolean.
     */
    private final Object hasBookDismissal(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        // The scope literal is inlined in the SQL, so only rows whose scope text is exactly BOOK
        // are counted. Other scopes for the same book are ignored.
        SQLiteStatement statement = database.prepare("SELECT COUNT(*) > 0 FROM readaloud_dismissals WHERE storytellerServerId = ? AND storytellerBookId = ? AND scope = 'BOOK'");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            // The SQL comparison yields 0 or 1. For example, two matching rows give COUNT 2, 2 > 0
            // gives 1, and that maps to true. An aggregate without GROUP BY returns one row, so
            // the false branch only covers a step that produces nothing.
            return statement.step() ? ((int) statement.getLong(0)) != 0 : false;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes only BOOK-scoped dismissals for the storyteller book and leaves other scopes in
     * place. getReadAloudDismissals, by contrast, reads across all scopes.
     */
    private final Object deleteBookDismissal(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("DELETE FROM readaloud_dismissals WHERE storytellerServerId = ? AND storytellerBookId = ? AND scope = 'BOOK'");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes all readaloud links keyed by storyteller server and book ids.
     * deleteReadAloudLinksByAbs removes rows from the same table keyed from the abs side.
     */
    private final Object deleteReadAloudLinks(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("DELETE FROM readaloud_links WHERE storytellerServerId = ? AND storytellerBookId = ?");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one readaloud link from the abs side, treating serverId as absServerId and itemId
     * as absLibraryItemId. Returns null when no link exists.
     */
    private final Object getReadAloudLinkByAbs(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        // LIMIT 1 means that if several links share this abs pair, only the first row SQLite
        // yields is returned.
        SQLiteStatement statement = database.prepare("SELECT * FROM readaloud_links WHERE absServerId = ? AND absLibraryItemId = ? LIMIT 1");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            int absServerIdColumn = StatementColumns.indexOf(statement, "absServerId");
            int absLibraryItemIdColumn = StatementColumns.indexOf(statement, "absLibraryItemId");
            int storytellerServerIdColumn = StatementColumns.indexOf(statement, "storytellerServerId");
            int storytellerBookIdColumn = StatementColumns.indexOf(statement, "storytellerBookId");
            int stateColumn = StatementColumns.indexOf(statement, "state");
            int userConfirmedColumn = StatementColumns.indexOf(statement, "userConfirmed");
            int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
            int updatedAtColumn = StatementColumns.indexOf(statement, "updatedAt");
            BookLink bookLink = null;
            if (statement.step()) {
                // userConfirmed maps nonzero to true. createdAt and updatedAt are read as raw
                // longs, and every column is assumed to be non-null.
                bookLink = new BookLink(statement.getText(absServerIdColumn), statement.getText(absLibraryItemIdColumn), statement.getText(storytellerServerIdColumn), statement.getText(storytellerBookIdColumn), statement.getText(stateColumn), ((int) statement.getLong(userConfirmedColumn)) != 0, statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn));
            }
            return bookLink;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every link for a storyteller book as a list, since the query allows several rows per
     * book. An empty list means no links.
     */
    private final Object getReadAloudLinksByStoryteller(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("SELECT * FROM readaloud_links WHERE storytellerServerId = ? AND storytellerBookId = ?");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            int absServerIdColumn = StatementColumns.indexOf(statement, "absServerId");
            int absLibraryItemIdColumn = StatementColumns.indexOf(statement, "absLibraryItemId");
            int storytellerServerIdColumn = StatementColumns.indexOf(statement, "storytellerServerId");
            int storytellerBookIdColumn = StatementColumns.indexOf(statement, "storytellerBookId");
            int stateColumn = StatementColumns.indexOf(statement, "state");
            int userConfirmedColumn = StatementColumns.indexOf(statement, "userConfirmed");
            int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
            int updatedAtColumn = StatementColumns.indexOf(statement, "updatedAt");
            ArrayList arrayList = new ArrayList();
            // Builds each BookLink with the same column mapping as getReadAloudLinkByAbs, so both
            // directions produce identical objects for the same row.
            while (statement.step()) {
                arrayList.add(new BookLink(statement.getText(absServerIdColumn), statement.getText(absLibraryItemIdColumn), statement.getText(storytellerServerIdColumn), statement.getText(storytellerBookIdColumn), statement.getText(stateColumn), ((int) statement.getLong(userConfirmedColumn)) != 0, statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes links by abs server and library item ids, the reverse key of deleteReadAloudLinks.
     * Rows for other abs items linked to the same storyteller book stay.
     */
    private final Object deleteReadAloudLinksByAbs(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("DELETE FROM readaloud_links WHERE absServerId = ? AND absLibraryItemId = ?");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the saved readaloud resume point for the pair, or null. progression and fragmentRef
     * may be NULL and come back as null. href and localUpdatedAt are read directly.
     */
    private final Object getReadAloudResumePosition(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("SELECT * FROM readaloud_resume_positions WHERE serverId = ? AND itemId = ? LIMIT 1");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
            int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
            int hrefColumn = StatementColumns.indexOf(statement, "href");
            int progressionColumn = StatementColumns.indexOf(statement, "progression");
            int fragmentRefColumn = StatementColumns.indexOf(statement, "fragmentRef");
            int localUpdatedAtColumn = StatementColumns.indexOf(statement, "localUpdatedAt");
            ReadAloudResumePosition readAloudResumePosition = null;
            if (statement.step()) {
                // progression is boxed as a Double only when present, so callers can tell a
                // missing value apart from 0.0.
                readAloudResumePosition = new ReadAloudResumePosition(statement.getText(serverIdColumn), statement.getText(itemIdColumn), statement.getText(hrefColumn), statement.isNull(progressionColumn) ? null : Double.valueOf(statement.getDouble(progressionColumn)), statement.isNull(fragmentRefColumn) ? null : statement.getText(fragmentRefColumn), statement.getLong(localUpdatedAtColumn));
            }
            return readAloudResumePosition;
        } finally {
            statement.close();
        }
    }

    /**
     * Clears the readaloud resume point for the pair and returns Unit even when nothing was
     * removed.
     */
    private final Object deleteReadAloudResumePosition(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("DELETE FROM readaloud_resume_positions WHERE serverId = ? AND itemId = ?");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the item's stored reading position, keyed by serverId and itemId, or null when no row
     * exists. Every column is read without a null check.
     */
    private final Object getReadingPosition(SQLiteConnection database) throws Exception {
        String serverId = this.serverId;
        String itemId = this.itemId;
        SQLiteStatement statement = database.prepare("SELECT * FROM reading_positions WHERE serverId = ? AND itemId = ? LIMIT 1");
        try {
            statement.bindText(1, serverId);
            statement.bindText(2, itemId);
            int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
            int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
            int cfiColumn = StatementColumns.indexOf(statement, "cfi");
            int localUpdatedAtColumn = StatementColumns.indexOf(statement, "localUpdatedAt");
            int lastSyncedAtColumn = StatementColumns.indexOf(statement, "lastSyncedAt");
            ReadingPositionRow readingPositionRow = null;
            if (statement.step()) {
                // The constructor takes the two timestamps first and the three text columns after,
                // an order different from the column lookups above. Keep the argument order
                // aligned with the constructor when editing.
                readingPositionRow = new ReadingPositionRow(statement.getLong(localUpdatedAtColumn), statement.getLong(lastSyncedAtColumn), statement.getText(serverIdColumn), statement.getText(itemIdColumn), statement.getText(cfiColumn));
            }
            return readingPositionRow;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on queryKind. Every branch except kind 10 casts arg to SQLiteConnection, so an
     * argument of another type raises ClassCastException, which the catch below rethrows
     * unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        // The try wraps the whole switch so that checked exceptions from the helpers, which
        // declare throws Exception, can leave invoke without a throws clause.
        try {
            switch (this.queryKind) {
                // Kind 0 returns the item's annotations, oldest first by createdAt. Rows flagged
                // deleted are filtered out in SQL, so the deleted field built below is always
                // false in this result.
                case 0: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM annotations WHERE serverId = ? AND itemId = ? AND deleted = 0 ORDER BY createdAt ASC");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int idColumn = StatementColumns.indexOf(statement, "id");
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
                        int typeColumn = StatementColumns.indexOf(statement, "type");
                        int cfiColumn = StatementColumns.indexOf(statement, "cfi");
                        int colorColumn = StatementColumns.indexOf(statement, "color");
                        int noteColumn = StatementColumns.indexOf(statement, "note");
                        int textSnippetColumn = StatementColumns.indexOf(statement, "textSnippet");
                        int chapterHrefColumn = StatementColumns.indexOf(statement, "chapterHref");
                        int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
                        int updatedAtColumn = StatementColumns.indexOf(statement, "updatedAt");
                        int originDeviceIdColumn = StatementColumns.indexOf(statement, "originDeviceId");
                        int lastModifiedByDeviceIdColumn = StatementColumns.indexOf(statement, "lastModifiedByDeviceId");
                        int deletedColumn = StatementColumns.indexOf(statement, "deleted");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Only note is null-checked. The other thirteen columns are read as
                            // present.
                            arrayList.add(new AnnotationEntity(statement.getText(idColumn), statement.getText(serverIdColumn), statement.getText(itemIdColumn), statement.getText(typeColumn), statement.getText(cfiColumn), statement.getText(colorColumn), statement.isNull(noteColumn) ? null : statement.getText(noteColumn), statement.getText(textSnippetColumn), statement.getText(chapterHrefColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getText(originDeviceIdColumn), statement.getText(lastModifiedByDeviceIdColumn), ((int) statement.getLong(deletedColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 1 returns the playback preference for a book, matching itemId against the
                // bookId column. Returns null when there is no row.
                case 1: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM audio_playback_preferences WHERE serverId = ? AND bookId = ? LIMIT 1");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int bookIdColumn = StatementColumns.indexOf(statement, "bookId");
                        int speedColumn = StatementColumns.indexOf(statement, "speed");
                        AudioPlaybackPreference preference = null;
                        if (statement.step()) {
                            // speed is read as a double and narrowed to float. It stays null when
                            // the column is NULL, so an unset speed is distinct from any stored
                            // value.
                            preference = new AudioPlaybackPreference(statement.getText(serverIdColumn), statement.getText(bookIdColumn), statement.isNull(speedColumn) ? null : Float.valueOf((float) statement.getDouble(speedColumn)));
                        }
                        return preference;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 2 deletes the book's playback preference, using the same key as kind 1.
                case 2: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("DELETE FROM audio_playback_preferences WHERE serverId = ? AND bookId = ?");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 3 returns every bookmark for the item, including rows flagged deleted, in
                // no set order. Kind 5 is the filtered, sorted variant.
                case 3: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM audiobook_bookmarks WHERE serverId = ? AND itemId = ?");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int idColumn = StatementColumns.indexOf(statement, "id");
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
                        int positionSecColumn = StatementColumns.indexOf(statement, "positionSec");
                        int titleColumn = StatementColumns.indexOf(statement, "title");
                        int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
                        int localUpdatedAtColumn = StatementColumns.indexOf(statement, "localUpdatedAt");
                        int lastSyncedAtColumn = StatementColumns.indexOf(statement, "lastSyncedAt");
                        int deletedColumn = StatementColumns.indexOf(statement, "deleted");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // deleted maps nonzero to true, so callers of this kind can see
                            // soft-deleted bookmarks and tell them apart.
                            arrayList.add(new AudiobookBookmark(statement.getText(idColumn), statement.getText(serverIdColumn), statement.getText(itemIdColumn), statement.getDouble(positionSecColumn), statement.getText(titleColumn), statement.getLong(createdAtColumn), statement.getLong(localUpdatedAtColumn), statement.getLong(lastSyncedAtColumn), ((int) statement.getLong(deletedColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 4 counts bookmarks changed since their last sync, soft-deleted ones
                // included, and returns the count boxed as an Integer.
                case 4: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    // The comparison is strictly greater-than. A bookmark with localUpdatedAt 2000
                    // and lastSyncedAt 1500 counts, while one with both at 1500 does not.
                    SQLiteStatement statement = database.prepare("SELECT COUNT(*) FROM audiobook_bookmarks WHERE serverId = ? AND itemId = ? AND localUpdatedAt > lastSyncedAt");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        // The long count is narrowed to int. A step that yields no row gives 0.
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 5 returns bookmarks not flagged deleted, ordered by positionSec ascending,
                // so one at 12.5 comes before one at 300.0.
                case 5: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM audiobook_bookmarks WHERE serverId = ? AND itemId = ? AND deleted = 0 ORDER BY positionSec ASC");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int idColumn = StatementColumns.indexOf(statement, "id");
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
                        int positionSecColumn = StatementColumns.indexOf(statement, "positionSec");
                        int titleColumn = StatementColumns.indexOf(statement, "title");
                        int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
                        int localUpdatedAtColumn = StatementColumns.indexOf(statement, "localUpdatedAt");
                        int lastSyncedAtColumn = StatementColumns.indexOf(statement, "lastSyncedAt");
                        int deletedColumn = StatementColumns.indexOf(statement, "deleted");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new AudiobookBookmark(statement.getText(idColumn), statement.getText(serverIdColumn), statement.getText(itemIdColumn), statement.getDouble(positionSecColumn), statement.getText(titleColumn), statement.getLong(createdAtColumn), statement.getLong(localUpdatedAtColumn), statement.getLong(lastSyncedAtColumn), ((int) statement.getLong(deletedColumn)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 6 returns the single audiobook position for the item, or null.
                case 6: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM audiobook_positions WHERE serverId = ? AND itemId = ? LIMIT 1");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
                        int positionSecColumn = StatementColumns.indexOf(statement, "positionSec");
                        int localUpdatedAtColumn = StatementColumns.indexOf(statement, "localUpdatedAt");
                        int lastSyncedAtColumn = StatementColumns.indexOf(statement, "lastSyncedAt");
                        AudiobookPosition position = null;
                        if (statement.step()) {
                            // As with the reading position row, the constructor takes positionSec
                            // and the two timestamps before the two key strings.
                            position = new AudiobookPosition(statement.getDouble(positionSecColumn), statement.getLong(localUpdatedAtColumn), statement.getLong(lastSyncedAtColumn), statement.getText(serverIdColumn), statement.getText(itemIdColumn));
                        }
                        return position;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 7 returns per-book formatting overrides. Every setting column is nullable
                // and maps to a boxed value or null, so a null field means no stored value for
                // that setting.
                case 7: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM book_formatting_preferences WHERE serverId = ? AND itemId = ? LIMIT 1");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int itemIdColumn = StatementColumns.indexOf(statement, "itemId");
                        int fontSizeColumn = StatementColumns.indexOf(statement, "fontSize");
                        int themeColumn = StatementColumns.indexOf(statement, "theme");
                        int fontFamilyColumn = StatementColumns.indexOf(statement, "fontFamily");
                        int lineSpacingColumn = StatementColumns.indexOf(statement, "lineSpacing");
                        int marginsColumn = StatementColumns.indexOf(statement, "margins");
                        int orientationColumn = StatementColumns.indexOf(statement, "orientation");
                        int showChapterMapColumn = StatementColumns.indexOf(statement, "showChapterMap");
                        int showReadingProgressLabelsColumn = StatementColumns.indexOf(statement, "showReadingProgressLabels");
                        int showCurrentChapterLabelColumn = StatementColumns.indexOf(statement, "showCurrentChapterLabel");
                        int doublePageSpreadColumn = StatementColumns.indexOf(statement, "doublePageSpread");
                        int justifyTextColumn = StatementColumns.indexOf(statement, "justifyText");
                        int showReadingTimeEstimateColumn = StatementColumns.indexOf(statement, "showReadingTimeEstimate");
                        BookFormattingPreference preference = null;
                        if (statement.step()) {
                            String rowServerId = statement.getText(serverIdColumn);
                            String rowItemId = statement.getText(itemIdColumn);
                            // fontSize, lineSpacing and margins are stored as reals and narrowed
                            // to float. For example, 1.5 stays 1.5, and NULL stays null rather
                            // than 0.
                            Float fontSize = statement.isNull(fontSizeColumn) ? null : Float.valueOf((float) statement.getDouble(fontSizeColumn));
                            String theme = statement.isNull(themeColumn) ? null : statement.getText(themeColumn);
                            String fontFamily = statement.isNull(fontFamilyColumn) ? null : statement.getText(fontFamilyColumn);
                            Float lineSpacing = statement.isNull(lineSpacingColumn) ? null : Float.valueOf((float) statement.getDouble(lineSpacingColumn));
                            Float margins = statement.isNull(marginsColumn) ? null : Float.valueOf((float) statement.getDouble(marginsColumn));
                            String orientation = statement.isNull(orientationColumn) ? null : statement.getText(orientationColumn);
                            // Boolean flags are stored as integers: NULL becomes null, 0 becomes
                            // false, and any other value becomes true.
                            Boolean showChapterMap = statement.isNull(showChapterMapColumn) ? null : Boolean.valueOf(((int) statement.getLong(showChapterMapColumn)) != 0);
                            Boolean showReadingProgressLabels = statement.isNull(showReadingProgressLabelsColumn) ? null : Boolean.valueOf(((int) statement.getLong(showReadingProgressLabelsColumn)) != 0);
                            Boolean showCurrentChapterLabel = statement.isNull(showCurrentChapterLabelColumn) ? null : Boolean.valueOf(((int) statement.getLong(showCurrentChapterLabelColumn)) != 0);
                            Boolean doublePageSpread = statement.isNull(doublePageSpreadColumn) ? null : Boolean.valueOf(((int) statement.getLong(doublePageSpreadColumn)) != 0);
                            Boolean justifyText = statement.isNull(justifyTextColumn) ? null : Boolean.valueOf(((int) statement.getLong(justifyTextColumn)) != 0);
                            // The last flag, showReadingTimeEstimate, is converted inline with the
                            // same rule before the object is built.
                            preference = new BookFormattingPreference(rowServerId, rowItemId, fontSize, theme, fontFamily, lineSpacing, margins, orientation, showChapterMap, showReadingProgressLabels, showCurrentChapterLabel, doublePageSpread, justifyText, statement.isNull(showReadingTimeEstimateColumn) ? null : Boolean.valueOf(((int) statement.getLong(showReadingTimeEstimateColumn)) != 0));
                        }
                        return preference;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 8 removes the item's formatting overrides, using the same key as kind 7.
                case 8: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("DELETE FROM book_formatting_preferences WHERE serverId = ? AND itemId = ?");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 9 returns the cached index between two epubs. It is keyed by the two
                // checksums carried in the serverId and itemId fields, in that order.
                case 9: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM cross_epub_index WHERE absEpubChecksum = ? AND storytellerEpubChecksum = ? LIMIT 1");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int absEpubChecksumColumn = StatementColumns.indexOf(statement, "absEpubChecksum");
                        int storytellerEpubChecksumColumn = StatementColumns.indexOf(statement, "storytellerEpubChecksum");
                        int perChapterMapsBlobColumn = StatementColumns.indexOf(statement, "perChapterMapsBlob");
                        int builtAtColumn = StatementColumns.indexOf(statement, "builtAt");
                        CrossEpubIndex crossEpubIndex = null;
                        if (statement.step()) {
                            // perChapterMapsBlob is read with getText, so the stored value is
                            // passed on as a string. All four columns are assumed present.
                            crossEpubIndex = new CrossEpubIndex(statement.getText(absEpubChecksumColumn), statement.getText(storytellerEpubChecksumColumn), statement.getText(perChapterMapsBlobColumn), statement.getLong(builtAtColumn));
                        }
                        return crossEpubIndex;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    FallbackContentProtection.Service.Companion companion = null;
                    return companion.a(serverId, itemId, (Publication.Service.Context) arg);
                }
                // Kind 11 returns one library matched by server and id, or null. isUnsupported
                // maps nonzero to true.
                case 11: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT * FROM libraries WHERE serverId = ? AND id = ? LIMIT 1");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        int idColumn = StatementColumns.indexOf(statement, "id");
                        int nameColumn = StatementColumns.indexOf(statement, "name");
                        int mediaTypeColumn = StatementColumns.indexOf(statement, "mediaType");
                        int serverIdColumn = StatementColumns.indexOf(statement, "serverId");
                        int isUnsupportedColumn = StatementColumns.indexOf(statement, "isUnsupported");
                        LibraryEntity resolvedName = null;
                        if (statement.step()) {
                            resolvedName = new LibraryEntity(statement.getText(idColumn), statement.getText(nameColumn), statement.getText(mediaTypeColumn), statement.getText(serverIdColumn), ((int) statement.getLong(isUnsupportedColumn)) != 0);
                        }
                        return resolvedName;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 12 and 13 load the same library item through one helper.
                case 12:
                    return loadLibraryItem((SQLiteConnection) arg);
                case 13:
                    return loadLibraryItem((SQLiteConnection) arg);
                // Kinds 14 to 24 each cast arg before calling their helper, so a wrong argument
                // type fails here rather than inside the helper.
                case 14:
                    return deleteReadAloudCandidates((SQLiteConnection) arg);
                case 15:
                    return getReadAloudDismissals((SQLiteConnection) arg);
                case 16:
                    return hasBookDismissal((SQLiteConnection) arg);
                case 17:
                    return deleteBookDismissal((SQLiteConnection) arg);
                case 18:
                    return deleteReadAloudLinks((SQLiteConnection) arg);
                case 19:
                    return getReadAloudLinkByAbs((SQLiteConnection) arg);
                case 20:
                    return getReadAloudLinksByStoryteller((SQLiteConnection) arg);
                case 21:
                    return deleteReadAloudLinksByAbs((SQLiteConnection) arg);
                case 22:
                    return getReadAloudResumePosition((SQLiteConnection) arg);
                case 23:
                    return deleteReadAloudResumePosition((SQLiteConnection) arg);
                case 24:
                    return getReadingPosition((SQLiteConnection) arg);
                // Any other kind, including negative values and values above 24, looks up the
                // item's series id. It returns the text, or null when there is no row or seriesId
                // is NULL. The && skips isNull when step finds nothing.
                default: {
                    SQLiteConnection database = (SQLiteConnection) arg;
                    String serverId = this.serverId;
                    String itemId = this.itemId;
                    SQLiteStatement statement = database.prepare("SELECT seriesId FROM series_items WHERE serverId = ? AND itemId = ? LIMIT 1");
                    try {
                        statement.bindText(1, serverId);
                        statement.bindText(2, itemId);
                        return (statement.step() && !statement.isNull(0)) ? statement.getText(0) : null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the compiler
            // see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no conversion happens at runtime. The original
        // throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
