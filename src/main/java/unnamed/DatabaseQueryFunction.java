/*
 * One Function1 that picks its work from the queryId fixed at construction and uses the single
 * stored string argument. Database cases cast the input to an SQLiteConnection, prepare one
 * statement, bind the argument to its one placeholder and step through the rows. They close the
 * statement in a finally block and return a list, one row or null, a Boolean, or Unit. Semantics
 * cases cast the input to a SemanticsPropertyReceiver and set a description, state text or live
 * region built from the argument. Case 11 hands the argument and a byte array to DecodingKt.b, and
 * any Throwable from the switch is rethrown through sneakyRethrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.readium.r2.shared.util.data.DecodingKt;

/**
 * The input type must match the chosen case; otherwise the cast throws ClassCastException, which
 * leaves through the catch unchanged.
 */
public final class DatabaseQueryFunction implements Function1 {
    /**
     * Values 0 to 28 each have their own case; any other value, negative or larger, reaches the
     * default branch.
     */
    public final int queryId;
    /**
     * Bound as the only SQL parameter in database cases, and used as the description text or
     * inside it in semantics cases. A null here throws from concat in the cases that add a prefix
     * or suffix.
     */
    public final String argument;

    /**
     * The parameter order is (argument, queryId), the reverse of the field order.
     */
    public DatabaseQueryFunction(String argument, int queryId) {
        this.queryId = queryId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            int queryId = this.queryId;
            // Starts false, so cases 13 and 15 return false whenever step() finds no row or the
            // count expression yields 0.
            boolean result = false;
            // Returned by every case that only writes rows or only sets semantics properties, so
            // callers get Unit rather than null.
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            switch (queryId) {
                case 0:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        // Calling getClass on the cast input throws NullPointerException at once
                        // when the connection is null, before any statement is prepared; the other
                        // database cases repeat this check.
                        database.getClass();
                        // Picks one server's bookmarks that were edited after their last sync. A
                        // row with localUpdatedAt 1200 and lastSyncedAt 1000 is returned; a row
                        // with both at 1000 is not.
                        SQLiteStatement statement = database.prepare("SELECT * FROM audiobook_bookmarks WHERE serverId = ? AND localUpdatedAt > lastSyncedAt");
                        ArrayList list;
                        try {
                            // Bind indexes start at 1, so the single placeholder is index 1, while
                            // result columns are indexed from 0.
                            statement.bindText(1, argument);
                            // Each column index is looked up by name once, before the loop, so the
                            // row reads do not depend on the column order that SELECT * returns.
                            int idColumn = ComposerUpdater.columnIndex(statement, "id");
                            int serverIdColumn = ComposerUpdater.columnIndex(statement, "serverId");
                            int itemIdColumn = ComposerUpdater.columnIndex(statement, "itemId");
                            int positionSecColumn = ComposerUpdater.columnIndex(statement, "positionSec");
                            int titleColumn = ComposerUpdater.columnIndex(statement, "title");
                            int createdAtColumn = ComposerUpdater.columnIndex(statement, "createdAt");
                            int localUpdatedAtColumn = ComposerUpdater.columnIndex(statement, "localUpdatedAt");
                            int lastSyncedAtColumn = ComposerUpdater.columnIndex(statement, "lastSyncedAt");
                            int deletedColumn = ComposerUpdater.columnIndex(statement, "deleted");
                            list = new ArrayList<>();
                            // Each step() that returns true yields one row. When nothing matches,
                            // the empty list is returned rather than null.
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                String serverId = statement.getText(serverIdColumn);
                                String itemId = statement.getText(itemIdColumn);
                                double positionSec = statement.getDouble(positionSecColumn);
                                String title = statement.getText(titleColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                long localUpdatedAt = statement.getLong(localUpdatedAtColumn);
                                long lastSyncedAt = statement.getLong(lastSyncedAtColumn);
                                // deleted is stored as an integer, and any nonzero value maps to
                                // true.
                                boolean deleted = (int) statement.getLong(deletedColumn) != 0;
                                list.add(new AudiobookBookmark(id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted));
                            }
                        } finally {
                            // Closing in finally releases the statement even when binding or a row
                            // read throws; that throw then reaches the outer catch.
                            statement.close();
                        }
                        return list;
                    }
                case 1:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // Runs in a single step(). An id that matches nothing deletes no row and
                        // still returns Unit.
                        SQLiteStatement statement = database.prepare("DELETE FROM audiobook_bookmarks WHERE id = ?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // LIMIT 1 and a single step() give at most one bookmark. When no row
                        // matches, the result is null, not an exception.
                        SQLiteStatement statement = database.prepare("SELECT * FROM audiobook_bookmarks WHERE id = ? LIMIT 1");
                        AudiobookBookmark bookmark;
                        try {
                            statement.bindText(1, argument);
                            int idColumn = ComposerUpdater.columnIndex(statement, "id");
                            int serverIdColumn = ComposerUpdater.columnIndex(statement, "serverId");
                            int itemIdColumn = ComposerUpdater.columnIndex(statement, "itemId");
                            int positionSecColumn = ComposerUpdater.columnIndex(statement, "positionSec");
                            int titleColumn = ComposerUpdater.columnIndex(statement, "title");
                            int createdAtColumn = ComposerUpdater.columnIndex(statement, "createdAt");
                            int localUpdatedAtColumn = ComposerUpdater.columnIndex(statement, "localUpdatedAt");
                            int lastSyncedAtColumn = ComposerUpdater.columnIndex(statement, "lastSyncedAt");
                            int deletedColumn = ComposerUpdater.columnIndex(statement, "deleted");
                            if (statement.step()) {
                                String id = statement.getText(idColumn);
                                String serverId = statement.getText(serverIdColumn);
                                String itemId = statement.getText(itemIdColumn);
                                double positionSec = statement.getDouble(positionSecColumn);
                                String title = statement.getText(titleColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                long localUpdatedAt = statement.getLong(localUpdatedAtColumn);
                                long lastSyncedAt = statement.getLong(lastSyncedAtColumn);
                                boolean deleted = (int) statement.getLong(deletedColumn) != 0;
                                bookmark = new AudiobookBookmark(id, serverId, itemId, positionSec, title, createdAt, localUpdatedAt, lastSyncedAt, deleted);
                            } else {
                                bookmark = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return bookmark;
                    }
                case 3:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // Uses the same unsynced filter as case 0, but on the positions table, and
                        // reads only five columns.
                        SQLiteStatement statement = database.prepare("SELECT * FROM audiobook_positions WHERE serverId = ? AND localUpdatedAt > lastSyncedAt");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            int serverIdColumn = ComposerUpdater.columnIndex(statement, "serverId");
                            int itemIdColumn = ComposerUpdater.columnIndex(statement, "itemId");
                            int positionSecColumn = ComposerUpdater.columnIndex(statement, "positionSec");
                            int localUpdatedAtColumn = ComposerUpdater.columnIndex(statement, "localUpdatedAt");
                            int lastSyncedAtColumn = ComposerUpdater.columnIndex(statement, "lastSyncedAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String serverId = statement.getText(serverIdColumn);
                                String itemId = statement.getText(itemIdColumn);
                                double positionSec = statement.getDouble(positionSecColumn);
                                long localUpdatedAt = statement.getLong(localUpdatedAtColumn);
                                long lastSyncedAt = statement.getLong(lastSyncedAtColumn);
                                // The AudiobookPosition constructor takes positionSec and both
                                // timestamps before serverId and itemId, so its argument order
                                // differs from the order the columns are read.
                                list.add(new AudiobookPosition(positionSec, localUpdatedAt, lastSyncedAt, serverId, itemId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        KProperty[] properties = ValueStores.PROPERTIES;
                        // Sets the live region to the value that ValueStores.boxLiveRegionMode
                        // gives for 1, then sets the state text to the argument on the same
                        // receiver.
                        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getLiveRegion();
                        KProperty property = ValueStores.PROPERTIES[3];
                        builder.set(key, ValueStores.boxLiveRegionMode(1));
                        ValueStores.setStateText(builder, argument);
                        return unit;
                    }
                case 5:
                    // Uses the argument unchanged as the description.
                    ValueStores.setDescription((SemanticsPropertyReceiver) it, argument);
                    return unit;
                case 6:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // For the argument 'Chapter 2', the description becomes 'Active rail
                        // segment: Chapter 2'.
                        ValueStores.setDescription(builder, "Active rail segment: ".concat(argument));
                        return unit;
                    }
                case 7:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // Returns the library items of one collection, sorted by title ascending.
                        // The join matches on both serverId and item id, so an item with the same
                        // id on another server is not joined. The newlines and spaces around the
                        // SQL are only whitespace.
                        SQLiteStatement statement = database.prepare("\n        SELECT li.* FROM library_items li\n        INNER JOIN collection_items ci ON li.serverId = ci.serverId AND li.id = ci.itemId\n        WHERE ci.collectionId = ?\n        ORDER BY li.title ASC\n    ");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            int serverColumn = ComposerUpdater.columnIndex(statement, "serverId");
                            int idColumn = ComposerUpdater.columnIndex(statement, "id");
                            int libraryColumn = ComposerUpdater.columnIndex(statement, "libraryId");
                            int titleColumn = ComposerUpdater.columnIndex(statement, "title");
                            int authorColumn = ComposerUpdater.columnIndex(statement, "author");
                            int coverColumn = ComposerUpdater.columnIndex(statement, "coverUrl");
                            int progressColumn = ComposerUpdater.columnIndex(statement, "readingProgress");
                            int ebookInoColumn = ComposerUpdater.columnIndex(statement, "ebookFileIno");
                            int ebookFormatColumn = ComposerUpdater.columnIndex(statement, "ebookFormat");
                            int hasAudioColumn = ComposerUpdater.columnIndex(statement, "hasAudio");
                            int durationColumn = ComposerUpdater.columnIndex(statement, "audioDurationSec");
                            int descriptionColumn = ComposerUpdater.columnIndex(statement, "description");
                            int seriesNameColumn = ComposerUpdater.columnIndex(statement, "seriesName");
                            int publishedYearColumn = ComposerUpdater.columnIndex(statement, "publishedYear");
                            int genresColumn = ComposerUpdater.columnIndex(statement, "genres");
                            int publisherColumn = ComposerUpdater.columnIndex(statement, "publisher");
                            int languageColumn = ComposerUpdater.columnIndex(statement, "language");
                            int lastOpenedAtColumn = ComposerUpdater.columnIndex(statement, "lastOpenedAt");
                            int addedAtColumn = ComposerUpdater.columnIndex(statement, "addedAt");
                            int isbnColumn = ComposerUpdater.columnIndex(statement, "isbn");
                            int asinColumn = ComposerUpdater.columnIndex(statement, "asin");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String serverId = statement.getText(serverColumn);
                                String id = statement.getText(idColumn);
                                String libraryId = statement.getText(libraryColumn);
                                String title = statement.getText(titleColumn);
                                String author = statement.getText(authorColumn);
                                String coverUrl;
                                // Only columns that may be NULL get an isNull check. A NULL
                                // coverUrl becomes Java null instead of being read as text, and
                                // the other optional columns below follow the same pattern.
                                if (statement.isNull(coverColumn)) {
                                    coverUrl = null;
                                } else {
                                    coverUrl = statement.getText(coverColumn);
                                }
                                // Stored as a double and narrowed to float, so extra precision is
                                // lost; for example, 0.123456789 becomes about 0.12345679.
                                float readingProgress = (float) statement.getDouble(progressColumn);
                                String ebookFileIno = statement.isNull(ebookInoColumn) ? null : statement.getText(ebookInoColumn);
                                String ebookFormat = statement.getText(ebookFormatColumn);
                                // hasAudio follows the same rule as deleted: any nonzero value
                                // means true.
                                boolean hasAudio = (int) statement.getLong(hasAudioColumn) != 0;
                                double audioDurationSec = statement.getDouble(durationColumn);
                                String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                                String seriesName = statement.isNull(seriesNameColumn) ? null : statement.getText(seriesNameColumn);
                                String publishedYear = statement.isNull(publishedYearColumn) ? null : statement.getText(publishedYearColumn);
                                String genres = statement.getText(genresColumn);
                                String publisher = statement.isNull(publisherColumn) ? null : statement.getText(publisherColumn);
                                String language = statement.isNull(languageColumn) ? null : statement.getText(languageColumn);
                                // The two timestamps are boxed into Long so that SQL NULL stays
                                // null rather than turning into 0.
                                Long lastOpenedAt = statement.isNull(lastOpenedAtColumn) ? null : Long.valueOf(statement.getLong(lastOpenedAtColumn));
                                Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                                String isbn = statement.isNull(isbnColumn) ? null : statement.getText(isbnColumn);
                                String asin = statement.isNull(asinColumn) ? null : statement.getText(asinColumn);
                                // The arguments follow the order the columns were read above, 21
                                // values in all.
                                list.add(new LibraryItemEntity(serverId, id, libraryId, title, author, coverUrl, readingProgress, ebookFileIno, ebookFormat, hasAudio, audioDurationSec, description, seriesName, publishedYear, genres, publisher, language, lastOpenedAt,
                                        addedAt, isbn, asin));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 8:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // Deletes the collection rows of one library; case 9 deletes their
                        // collection_items.
                        SQLiteStatement statement = database.prepare("DELETE FROM collections WHERE libraryId = ?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 9:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // The subquery reads collections, so this must run before case 8 deletes
                        // them for the same libraryId. Run in the other order, it finds no
                        // collection ids and leaves the items in place.
                        SQLiteStatement statement = database.prepare("DELETE FROM collection_items WHERE collectionId IN (SELECT id FROM collections WHERE libraryId = ?)");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 10:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // Lists a library's collections sorted by name ascending.
                        SQLiteStatement statement = database.prepare("SELECT * FROM collections WHERE libraryId = ? ORDER BY name ASC");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            int idColumn = ComposerUpdater.columnIndex(statement, "id");
                            int libraryIdColumn = ComposerUpdater.columnIndex(statement, "libraryId");
                            int nameColumn = ComposerUpdater.columnIndex(statement, "name");
                            int bookCountColumn = ComposerUpdater.columnIndex(statement, "bookCount");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                String libraryId = statement.getText(libraryIdColumn);
                                String name = statement.getText(nameColumn);
                                // bookCount is read as a long and cast to int, which keeps only
                                // the low 32 bits, so values above 2147483647 wrap around.
                                int bookCount = (int) statement.getLong(bookCountColumn);
                                // CollectionEntity takes bookCount first, ahead of the three text
                                // fields.
                                list.add(new CollectionEntity(bookCount, id, libraryId, name));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 11:
                    // Here the input must be a byte array, and the result is whatever DecodingKt.b
                    // returns for the argument and those bytes.
                    return DecodingKt.b(argument, (byte[]) it);
                case 12:
                    // Sets only the state text, without the live region that case 4 also sets.
                    ValueStores.setStateText((SemanticsPropertyReceiver) it, argument);
                    return unit;
                case 13:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // COUNT(*)>0 yields one row holding 1 or 0, so true means at least one
                        // dependency row names the argument as its prerequisite.
                        SQLiteStatement statement = database.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        try {
                            statement.bindText(1, argument);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 14:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // Collects, from column 0, the work_spec_id of each dependency on the
                        // given prerequisite; if there are none, the list is empty.
                        SQLiteStatement statement = database.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 15:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        // COUNT(*)=0 is 1 only when none of this work spec's prerequisites has a
                        // workspec row with a state other than 2. With prerequisites in states 2
                        // and 1, the count is 1 and the result is false. With no dependency rows
                        // at all, the count is 0 and the result is true.
                        SQLiteStatement statement = database.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        try {
                            statement.bindText(1, argument);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 16:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // For the argument '45%', the description becomes 'Reading progress: 45%'.
                        ValueStores.setDescription(builder, "Reading progress: ".concat(argument));
                        return unit;
                    }
                case 17:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // Puts 'Current chapter: ' in front of the argument.
                        ValueStores.setDescription(builder, "Current chapter: ".concat(argument));
                        return unit;
                    }
                case 18:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // Puts 'Total progress: ' in front of the argument.
                        ValueStores.setDescription(builder, "Total progress: ".concat(argument));
                        return unit;
                    }
                case 19:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // Cases 19 to 22 all set the argument unchanged as the description, just
                        // as case 5 does.
                        ValueStores.setDescription(builder, argument);
                        return unit;
                    }
                case 20:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        ValueStores.setDescription(builder, argument);
                        return unit;
                    }
                case 21:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        ValueStores.setDescription(builder, argument);
                        return unit;
                    }
                case 22:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        ValueStores.setDescription(builder, argument);
                        return unit;
                    }
                case 23:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // 'Dark' becomes 'Dark theme'; cases 25 and 26 build the same text.
                        ValueStores.setDescription(builder, argument.concat(" theme"));
                        return unit;
                    }
                case 24:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // Adds ' reading orientation' after the argument.
                        ValueStores.setDescription(builder, argument.concat(" reading orientation"));
                        return unit;
                    }
                case 25:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        ValueStores.setDescription(builder, argument.concat(" theme"));
                        return unit;
                    }
                case 26:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        ValueStores.setDescription(builder, argument.concat(" theme"));
                        return unit;
                    }
                case 27:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        builder.getClass();
                        // Adds ' font' after the argument.
                        ValueStores.setDescription(builder, argument.concat(" font"));
                        return unit;
                    }
                case 28:
                    {
                        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) it;
                        ValueStores.setDescription(builder, argument);
                        // After setting the description, passes 5 to ValueStores.setType on the
                        // same receiver.
                        ValueStores.setType(builder, 5);
                        return unit;
                    }
                // Reached for any queryId outside 0 to 28. Lists, from column 0, the ids of all
                // libraries on the server named by the argument.
                default:
                    {
                        SQLiteConnection database = (SQLiteConnection) it;
                        database.getClass();
                        SQLiteStatement statement = database.prepare("SELECT id FROM libraries WHERE serverId = ?");
                        ArrayList list;
                        try {
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked or not, leaves this method as the same object and
            // is not wrapped in another exception.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets the caller write throw at the call site.
        throw (T) thrown;
    }
}
