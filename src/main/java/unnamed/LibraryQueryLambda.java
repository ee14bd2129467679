/*
 * Runs one of many small, independent operations, chosen by caseIndex, on the single object passed
 * to invoke, using the one string argument fixed at construction. Most branches cast that object
 * to an SQLiteConnection, prepare a fixed SQL statement, bind the argument to every placeholder,
 * step through the rows and map each row into a record such as LibraryEntity or LibraryItemEntity,
 * then close the statement in a finally block. Write branches return Unit, the three single-row
 * lookups return a value or null, and list queries return a new ArrayList that is empty when no
 * row matches. A few branches instead treat the object as a SemanticsPropertyReceiver or as a
 * String. Any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 whose behaviour is fixed when it is built: both fields are final, so an instance
 * always runs the same branch with the same argument. It keeps no other state, so it can be
 * invoked many times, and each SQL list branch builds a fresh list on every call.
 */
public final class LibraryQueryLambda implements Function1 {
    /**
     * Picks the branch in invoke. The values 0 through 28 each have their own case; any other
     * value, including a negative one, falls to the default branch, which sets semantics
     * properties instead of running SQL.
     */
    public final int caseIndex;
    /**
     * The only input besides the invoke parameter. Its meaning depends on caseIndex: for example,
     * a server id in cases 0, 1, 17 and 23 to 25, a library id in 3 to 10, 12, 18 and 20 to 22, an
     * item id in 2, a series id in 19, a serverType in 11 and a preference key in 15. It is the
     * starting text in case 26 and label or text elsewhere.
     */
    public final String argument;

    /**
     * The parameters come in the order (argument, caseIndex), the reverse of the field
     * declarations, so new LibraryQueryLambda(libraryId, 3) builds the branch that lists that
     * library's items by date added.
     */
    public LibraryQueryLambda(String argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object connection) {
        // The whole switch sits inside one try, so a failure from prepare, a bind, step, a column
        // read or a record constructor leaves through the same rethrow path.
        try {
            // The fields are copied into locals once. Case 26 depends on this, because it
            // reassigns the local argument and must not change the stored field.
            int caseIndex = this.caseIndex;
            // This is the result of every branch that has nothing to report: the deletes, the
            // update and the property-setting branches.
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            switch (caseIndex) {
                case 0:
                    // Lists the libraries of one server in alphabetical order by name. Column
                    // positions are looked up by name once, before the loop rather than per row,
                    // so the row reads below do not depend on the column order that SELECT *
                    // produces.
                    SQLiteStatement prepare22 = ((SQLiteConnection) connection).prepare("SELECT * FROM libraries WHERE serverId = ? ORDER BY name ASC");
                    try {
                        // SQLite placeholders are numbered from 1, so index 1 is the single ? in
                        // this query.
                        prepare22.bindText(1, argument);
                        int idIndex = ComposerUpdater.getColumnIndex(prepare22, "id");
                        int nameIndex = ComposerUpdater.getColumnIndex(prepare22, "name");
                        int mediaTypeIndex = ComposerUpdater.getColumnIndex(prepare22, "mediaType");
                        int serverIdIndex = ComposerUpdater.getColumnIndex(prepare22, "serverId");
                        int isUnsupportedIndex = ComposerUpdater.getColumnIndex(prepare22, "isUnsupported");
                        // Filled in step order, which is the ORDER BY order. It stays empty, not
                        // null, when the server has no libraries.
                        ArrayList arrayList = new ArrayList();
                        // step moves to the next row and returns true while a row is available, so
                        // the loop ends after the last row.
                        while (prepare22.step()) {
                            String id = prepare22.getText(idIndex);
                            String name = prepare22.getText(nameIndex);
                            String mediaType = prepare22.getText(mediaTypeIndex);
                            String serverId = prepare22.getText(serverIdIndex);
                            // The flag is stored as an integer and read as a long, then turned
                            // into a boolean: 0 gives false and 1 gives true.
                            boolean isUnsupported = ((int) prepare22.getLong(isUnsupportedIndex)) != 0;
                            arrayList.add(new LibraryEntity(id, name, mediaType, serverId, isUnsupported));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the prepared statement even when a read or a
                        // constructor throws. A value already returned from the try is still
                        // delivered after the close.
                        prepare22.close();
                    }
                case 1:
                    // Removes every library row of the given server. step is called once and its
                    // boolean result is ignored, because a DELETE produces no rows to read.
                    SQLiteStatement prepare23 = ((SQLiteConnection) connection).prepare("DELETE FROM libraries WHERE serverId = ?");
                    try {
                        prepare23.bindText(1, argument);
                        prepare23.step();
                    } finally {
                        prepare23.close();
                    }
                    return unit;
                case 2:
                    // Finds the server an item belongs to. LIMIT 1 and the single step mean that
                    // only the first matching row is read, and there is no ORDER BY to decide
                    // which row comes first.
                    SQLiteStatement prepare24 = ((SQLiteConnection) connection).prepare("SELECT serverId FROM library_items WHERE id = ? LIMIT 1");
                    try {
                        prepare24.bindText(1, argument);
                        // Returns null in two cases: no row matched the id, so step is false, or
                        // the row's serverId is NULL. The && short-circuits, so isNull is only
                        // called once a row exists.
                        return prepare24.step() && !prepare24.isNull(0) ? prepare24.getText(0) : null;
                    } finally {
                        prepare24.close();
                    }
                case 3:
                    // Lists one library's items, newest added first. In SQLite, addedAt IS NULL is
                    // 0 for rows that have a date and 1 for rows without one, so ascending order
                    // puts dated items first and undated items last. Inside the dated group,
                    // addedAt DESC puts the largest timestamp first. For example, addedAt values
                    // 5, NULL and 9 come out as 9, 5, NULL.
                    SQLiteStatement prepare11 = ((SQLiteConnection) connection).prepare("SELECT * FROM library_items WHERE libraryId = ? ORDER BY addedAt IS NULL ASC, addedAt DESC");
                    try {
                        prepare11.bindText(1, argument);
                        // The LibraryItemEntity constructor takes its 21 values in the same order
                        // as these lookups, from serverId and id through to isbn and asin. Each
                        // index found here is used once per row in the reads below.
                        int schemaType101 = ComposerUpdater.getColumnIndex(prepare11, "serverId");
                        int schemaType102 = ComposerUpdater.getColumnIndex(prepare11, "id");
                        int schemaType103 = ComposerUpdater.getColumnIndex(prepare11, "libraryId");
                        int schemaType104 = ComposerUpdater.getColumnIndex(prepare11, "title");
                        int schemaType105 = ComposerUpdater.getColumnIndex(prepare11, "author");
                        int schemaType106 = ComposerUpdater.getColumnIndex(prepare11, "coverUrl");
                        int schemaType107 = ComposerUpdater.getColumnIndex(prepare11, "readingProgress");
                        int schemaType108 = ComposerUpdater.getColumnIndex(prepare11, "ebookFileIno");
                        int schemaType109 = ComposerUpdater.getColumnIndex(prepare11, "ebookFormat");
                        int schemaType110 = ComposerUpdater.getColumnIndex(prepare11, "hasAudio");
                        int schemaType111 = ComposerUpdater.getColumnIndex(prepare11, "audioDurationSec");
                        int schemaType112 = ComposerUpdater.getColumnIndex(prepare11, "description");
                        int schemaType113 = ComposerUpdater.getColumnIndex(prepare11, "seriesName");
                        int schemaType114 = ComposerUpdater.getColumnIndex(prepare11, "publishedYear");
                        int schemaType115 = ComposerUpdater.getColumnIndex(prepare11, "genres");
                        int schemaType116 = ComposerUpdater.getColumnIndex(prepare11, "publisher");
                        int schemaType117 = ComposerUpdater.getColumnIndex(prepare11, "language");
                        int schemaType119 = ComposerUpdater.getColumnIndex(prepare11, "lastOpenedAt");
                        int schemaType120 = ComposerUpdater.getColumnIndex(prepare11, "addedAt");
                        int schemaType121 = ComposerUpdater.getColumnIndex(prepare11, "isbn");
                        int schemaType122 = ComposerUpdater.getColumnIndex(prepare11, "asin");
                        ArrayList arrayList12 = new ArrayList();
                        while (prepare11.step()) {
                            // Seven columns are read with a plain getText and treated as always
                            // present: serverId, id, libraryId, title, author, ebookFormat and
                            // genres. The other text columns call isNull first, so a NULL becomes
                            // a Java null.
                            String schemaType123 = prepare11.getText(schemaType101);
                            String schemaType124 = prepare11.getText(schemaType102);
                            String schemaType125 = prepare11.getText(schemaType103);
                            String schemaType126 = prepare11.getText(schemaType104);
                            String schemaType127 = prepare11.getText(schemaType105);
                            String nullableText29 = prepare11.isNull(schemaType106) ? null : prepare11.getText(schemaType106);
                            // readingProgress is read as a double and narrowed to float for the
                            // entity, while audioDurationSec keeps full double precision.
                            float real7 = (float) prepare11.getDouble(schemaType107);
                            String nullableText30 = prepare11.isNull(schemaType108) ? null : prepare11.getText(schemaType108);
                            String schemaType128 = prepare11.getText(schemaType109);
                            // hasAudio is stored as an integer flag: 0 becomes false and 1 becomes
                            // true.
                            boolean z4 = ((int) prepare11.getLong(schemaType110)) != 0;
                            double real8 = prepare11.getDouble(schemaType111);
                            String nullableText31 = prepare11.isNull(schemaType112) ? null : prepare11.getText(schemaType112);
                            String nullableText32 = prepare11.isNull(schemaType113) ? null : prepare11.getText(schemaType113);
                            String nullableText33 = prepare11.isNull(schemaType114) ? null : prepare11.getText(schemaType114);
                            String schemaType129 = prepare11.getText(schemaType115);
                            String nullableText34 = prepare11.isNull(schemaType116) ? null : prepare11.getText(schemaType116);
                            String nullableText35 = prepare11.isNull(schemaType117) ? null : prepare11.getText(schemaType117);
                            // The timestamps stay as boxed Longs, so a NULL lastOpenedAt or
                            // addedAt reaches the entity as null rather than as 0.
                            Long valueOf7 = prepare11.isNull(schemaType119) ? null : Long.valueOf(prepare11.getLong(schemaType119));
                            Long valueOf8 = prepare11.isNull(schemaType120) ? null : Long.valueOf(prepare11.getLong(schemaType120));
                            String nullableText36 = prepare11.isNull(schemaType121) ? null : prepare11.getText(schemaType121);
                            String nullableText37 = prepare11.isNull(schemaType122) ? null : prepare11.getText(schemaType122);
                            arrayList12.add(new LibraryItemEntity(schemaType123, schemaType124, schemaType125, schemaType126, schemaType127, nullableText29, real7, nullableText30, schemaType128, z4, real8, nullableText31, nullableText32, nullableText33, schemaType129, nullableText34, nullableText35, valueOf7, valueOf8, nullableText36, nullableText37));
                        }
                        return arrayList12;
                    } finally {
                        prepare11.close();
                    }
                case 4:
                    // Collects (id, lastOpenedAt) pairs, but only for items of the library that
                    // have been opened. There is no ORDER BY, so the order of rows is not defined.
                    // Reads use the positions 0 and 1 from the SELECT list. Because of the IS NOT
                    // NULL filter, lastOpenedAt can be read as a primitive long without an isNull
                    // check.
                    SQLiteStatement prepare9 = ((SQLiteConnection) connection).prepare("SELECT id, lastOpenedAt FROM library_items WHERE libraryId = ? AND lastOpenedAt IS NOT NULL");
                    try {
                        prepare9.bindText(1, argument);
                        ArrayList arrayList11 = new ArrayList();
                        while (prepare9.step()) {
                            String itemId = prepare9.getText(0);
                            long lastOpenedAt = prepare9.getLong(1);
                            // LastOpenedRow takes the timestamp first and the id second, the
                            // reverse of the SELECT list.
                            arrayList11.add(new LastOpenedRow(lastOpenedAt, itemId));
                        }
                        return arrayList11;
                    } finally {
                        prepare9.close();
                    }
                case 5:
                    // Deletes all items of one library in a single step. It returns Unit whether
                    // zero rows or many were removed.
                    SQLiteStatement prepare10 = ((SQLiteConnection) connection).prepare("DELETE FROM library_items WHERE libraryId = ?");
                    try {
                        prepare10.bindText(1, argument);
                        prepare10.step();
                    } finally {
                        prepare10.close();
                    }
                    return unit;
                case 6:
                    // Returns (id, progress) for each item of the library whose progress is
                    // strictly above 0.0. Items at exactly 0.0, or with NULL progress, are left
                    // out, while a finished item at 1.0 is included. The order of rows is not
                    // defined.
                    SQLiteStatement prepare8 = ((SQLiteConnection) connection).prepare("SELECT id, readingProgress FROM library_items WHERE libraryId = ? AND readingProgress > 0.0");
                    try {
                        prepare8.bindText(1, argument);
                        ArrayList arrayList10 = new ArrayList();
                        while (prepare8.step()) {
                            // Reads by position: column 0 is the id and column 1 is the progress,
                            // narrowed to float as in the entity queries.
                            arrayList10.add(new ItemProgressRow(prepare8.getText(0), (float) prepare8.getDouble(1)));
                        }
                        return arrayList10;
                    } finally {
                        prepare8.close();
                    }
                case 7:
                    // Lists the library's finished items, meaning readingProgress of 0.99 or more,
                    // in title order. The same 0.99 boundary appears in cases 9 and 18, so an item
                    // at 0.99 is listed here and not there, while an item at 0.985 is listed there
                    // and not here.
                    SQLiteStatement prepare25 = ((SQLiteConnection) connection).prepare("SELECT * FROM library_items WHERE libraryId = ? AND readingProgress >= 0.99 ORDER BY title ASC");
                    try {
                        prepare25.bindText(1, argument);
                        int schemaType = ComposerUpdater.getColumnIndex(prepare25, "serverId");
                        int schemaType2 = ComposerUpdater.getColumnIndex(prepare25, "id");
                        int schemaType3 = ComposerUpdater.getColumnIndex(prepare25, "libraryId");
                        int schemaType4 = ComposerUpdater.getColumnIndex(prepare25, "title");
                        int schemaType5 = ComposerUpdater.getColumnIndex(prepare25, "author");
                        int schemaType6 = ComposerUpdater.getColumnIndex(prepare25, "coverUrl");
                        int schemaType7 = ComposerUpdater.getColumnIndex(prepare25, "readingProgress");
                        int schemaType8 = ComposerUpdater.getColumnIndex(prepare25, "ebookFileIno");
                        int schemaType9 = ComposerUpdater.getColumnIndex(prepare25, "ebookFormat");
                        int schemaType10 = ComposerUpdater.getColumnIndex(prepare25, "hasAudio");
                        int schemaType11 = ComposerUpdater.getColumnIndex(prepare25, "audioDurationSec");
                        int schemaType12 = ComposerUpdater.getColumnIndex(prepare25, "description");
                        int schemaType13 = ComposerUpdater.getColumnIndex(prepare25, "seriesName");
                        int schemaType14 = ComposerUpdater.getColumnIndex(prepare25, "publishedYear");
                        int schemaType15 = ComposerUpdater.getColumnIndex(prepare25, "genres");
                        int schemaType16 = ComposerUpdater.getColumnIndex(prepare25, "publisher");
                        int schemaType17 = ComposerUpdater.getColumnIndex(prepare25, "language");
                        int schemaType18 = ComposerUpdater.getColumnIndex(prepare25, "lastOpenedAt");
                        int schemaType19 = ComposerUpdater.getColumnIndex(prepare25, "addedAt");
                        int schemaType20 = ComposerUpdater.getColumnIndex(prepare25, "isbn");
                        int schemaType21 = ComposerUpdater.getColumnIndex(prepare25, "asin");
                        // A new list is built on each call. A library with nothing finished gives
                        // an empty list.
                        ArrayList arrayList = new ArrayList();
                        while (prepare25.step()) {
                            String schemaType22 = prepare25.getText(schemaType);
                            String schemaType23 = prepare25.getText(schemaType2);
                            String schemaType24 = prepare25.getText(schemaType3);
                            String schemaType25 = prepare25.getText(schemaType4);
                            String schemaType26 = prepare25.getText(schemaType5);
                            String nullableText = prepare25.isNull(schemaType6) ? null : prepare25.getText(schemaType6);
                            float real = (float) prepare25.getDouble(schemaType7);
                            String nullableText2 = prepare25.isNull(schemaType8) ? null : prepare25.getText(schemaType8);
                            String schemaType27 = prepare25.getText(schemaType9);
                            boolean z = ((int) prepare25.getLong(schemaType10)) != 0;
                            double real2 = prepare25.getDouble(schemaType11);
                            String nullableText3 = prepare25.isNull(schemaType12) ? null : prepare25.getText(schemaType12);
                            String nullableText4 = prepare25.isNull(schemaType13) ? null : prepare25.getText(schemaType13);
                            String nullableText5 = prepare25.isNull(schemaType14) ? null : prepare25.getText(schemaType14);
                            String schemaType28 = prepare25.getText(schemaType15);
                            String nullableText6 = prepare25.isNull(schemaType16) ? null : prepare25.getText(schemaType16);
                            String nullableText7 = prepare25.isNull(schemaType17) ? null : prepare25.getText(schemaType17);
                            Long valueOf = prepare25.isNull(schemaType18) ? null : Long.valueOf(prepare25.getLong(schemaType18));
                            Long valueOf2 = prepare25.isNull(schemaType19) ? null : Long.valueOf(prepare25.getLong(schemaType19));
                            String nullableText8 = prepare25.isNull(schemaType20) ? null : prepare25.getText(schemaType20);
                            String nullableText9 = prepare25.isNull(schemaType21) ? null : prepare25.getText(schemaType21);
                            arrayList.add(new LibraryItemEntity(schemaType22, schemaType23, schemaType24, schemaType25, schemaType26, nullableText, real, nullableText2, schemaType27, z, real2, nullableText3, nullableText4, nullableText5, schemaType28, nullableText6, nullableText7, valueOf, valueOf2, nullableText8, nullableText9));
                        }
                        return arrayList;
                    } finally {
                        prepare25.close();
                    }
                case 8:
                    // Lists every item in the library by title, with no progress filter. The
                    // statement and the row mapping are the same as in case 10.
                    SQLiteStatement prepare26 = ((SQLiteConnection) connection).prepare("SELECT * FROM library_items WHERE libraryId = ? ORDER BY title ASC");
                    try {
                        prepare26.bindText(1, argument);
                        int schemaType = ComposerUpdater.getColumnIndex(prepare26, "serverId");
                        int schemaType2 = ComposerUpdater.getColumnIndex(prepare26, "id");
                        int schemaType3 = ComposerUpdater.getColumnIndex(prepare26, "libraryId");
                        int schemaType4 = ComposerUpdater.getColumnIndex(prepare26, "title");
                        int schemaType5 = ComposerUpdater.getColumnIndex(prepare26, "author");
                        int schemaType6 = ComposerUpdater.getColumnIndex(prepare26, "coverUrl");
                        int schemaType7 = ComposerUpdater.getColumnIndex(prepare26, "readingProgress");
                        int schemaType8 = ComposerUpdater.getColumnIndex(prepare26, "ebookFileIno");
                        int schemaType9 = ComposerUpdater.getColumnIndex(prepare26, "ebookFormat");
                        int schemaType10 = ComposerUpdater.getColumnIndex(prepare26, "hasAudio");
                        int schemaType11 = ComposerUpdater.getColumnIndex(prepare26, "audioDurationSec");
                        int schemaType12 = ComposerUpdater.getColumnIndex(prepare26, "description");
                        int schemaType13 = ComposerUpdater.getColumnIndex(prepare26, "seriesName");
                        int schemaType14 = ComposerUpdater.getColumnIndex(prepare26, "publishedYear");
                        int schemaType15 = ComposerUpdater.getColumnIndex(prepare26, "genres");
                        int schemaType16 = ComposerUpdater.getColumnIndex(prepare26, "publisher");
                        int schemaType17 = ComposerUpdater.getColumnIndex(prepare26, "language");
                        int schemaType18 = ComposerUpdater.getColumnIndex(prepare26, "lastOpenedAt");
                        int schemaType19 = ComposerUpdater.getColumnIndex(prepare26, "addedAt");
                        int schemaType20 = ComposerUpdater.getColumnIndex(prepare26, "isbn");
                        int schemaType21 = ComposerUpdater.getColumnIndex(prepare26, "asin");
                        ArrayList arrayList = new ArrayList();
                        while (prepare26.step()) {
                            String schemaType22 = prepare26.getText(schemaType);
                            String schemaType23 = prepare26.getText(schemaType2);
                            String schemaType24 = prepare26.getText(schemaType3);
                            String schemaType25 = prepare26.getText(schemaType4);
                            String schemaType26 = prepare26.getText(schemaType5);
                            String nullableText = prepare26.isNull(schemaType6) ? null : prepare26.getText(schemaType6);
                            float real = (float) prepare26.getDouble(schemaType7);
                            String nullableText2 = prepare26.isNull(schemaType8) ? null : prepare26.getText(schemaType8);
                            String schemaType27 = prepare26.getText(schemaType9);
                            boolean z = ((int) prepare26.getLong(schemaType10)) != 0;
                            double real2 = prepare26.getDouble(schemaType11);
                            String nullableText3 = prepare26.isNull(schemaType12) ? null : prepare26.getText(schemaType12);
                            String nullableText4 = prepare26.isNull(schemaType13) ? null : prepare26.getText(schemaType13);
                            String nullableText5 = prepare26.isNull(schemaType14) ? null : prepare26.getText(schemaType14);
                            String schemaType28 = prepare26.getText(schemaType15);
                            String nullableText6 = prepare26.isNull(schemaType16) ? null : prepare26.getText(schemaType16);
                            String nullableText7 = prepare26.isNull(schemaType17) ? null : prepare26.getText(schemaType17);
                            Long valueOf = prepare26.isNull(schemaType18) ? null : Long.valueOf(prepare26.getLong(schemaType18));
                            Long valueOf2 = prepare26.isNull(schemaType19) ? null : Long.valueOf(prepare26.getLong(schemaType19));
                            String nullableText8 = prepare26.isNull(schemaType20) ? null : prepare26.getText(schemaType20);
                            String nullableText9 = prepare26.isNull(schemaType21) ? null : prepare26.getText(schemaType21);
                            arrayList.add(new LibraryItemEntity(schemaType22, schemaType23, schemaType24, schemaType25, schemaType26, nullableText, real, nullableText2, schemaType27, z, real2, nullableText3, nullableText4, nullableText5, schemaType28, nullableText6, nullableText7, valueOf, valueOf2, nullableText8, nullableText9));
                        }
                        return arrayList;
                    } finally {
                        prepare26.close();
                    }
                case 9:
                    // Lists the items being read, that is, progress strictly between 0.0 and 0.99.
                    // Items that are opened come first, most recent first, and items never opened
                    // go last. For example, progress values 0.0, 0.4 and 0.99 return only the 0.4
                    // item. SQLite ignores the newlines and indentation inside the SQL text.
                    SQLiteStatement prepare27 = ((SQLiteConnection) connection).prepare("\n        SELECT * FROM library_items\n        WHERE libraryId = ?\n          AND readingProgress > 0.0\n          AND readingProgress < 0.99\n        ORDER BY lastOpenedAt IS NULL ASC, lastOpenedAt DESC\n    ");
                    try {
                        prepare27.bindText(1, argument);
                        int schemaType = ComposerUpdater.getColumnIndex(prepare27, "serverId");
                        int schemaType2 = ComposerUpdater.getColumnIndex(prepare27, "id");
                        int schemaType3 = ComposerUpdater.getColumnIndex(prepare27, "libraryId");
                        int schemaType4 = ComposerUpdater.getColumnIndex(prepare27, "title");
                        int schemaType5 = ComposerUpdater.getColumnIndex(prepare27, "author");
                        int schemaType6 = ComposerUpdater.getColumnIndex(prepare27, "coverUrl");
                        int schemaType7 = ComposerUpdater.getColumnIndex(prepare27, "readingProgress");
                        int schemaType8 = ComposerUpdater.getColumnIndex(prepare27, "ebookFileIno");
                        int schemaType9 = ComposerUpdater.getColumnIndex(prepare27, "ebookFormat");
                        int schemaType10 = ComposerUpdater.getColumnIndex(prepare27, "hasAudio");
                        int schemaType11 = ComposerUpdater.getColumnIndex(prepare27, "audioDurationSec");
                        int schemaType12 = ComposerUpdater.getColumnIndex(prepare27, "description");
                        int schemaType13 = ComposerUpdater.getColumnIndex(prepare27, "seriesName");
                        int schemaType14 = ComposerUpdater.getColumnIndex(prepare27, "publishedYear");
                        int schemaType15 = ComposerUpdater.getColumnIndex(prepare27, "genres");
                        int schemaType16 = ComposerUpdater.getColumnIndex(prepare27, "publisher");
                        int schemaType17 = ComposerUpdater.getColumnIndex(prepare27, "language");
                        int schemaType18 = ComposerUpdater.getColumnIndex(prepare27, "lastOpenedAt");
                        int schemaType19 = ComposerUpdater.getColumnIndex(prepare27, "addedAt");
                        int schemaType20 = ComposerUpdater.getColumnIndex(prepare27, "isbn");
                        int schemaType21 = ComposerUpdater.getColumnIndex(prepare27, "asin");
                        ArrayList arrayList = new ArrayList();
                        while (prepare27.step()) {
                            String schemaType22 = prepare27.getText(schemaType);
                            String schemaType23 = prepare27.getText(schemaType2);
                            String schemaType24 = prepare27.getText(schemaType3);
                            String schemaType25 = prepare27.getText(schemaType4);
                            String schemaType26 = prepare27.getText(schemaType5);
                            String nullableText = prepare27.isNull(schemaType6) ? null : prepare27.getText(schemaType6);
                            float real = (float) prepare27.getDouble(schemaType7);
                            String nullableText2 = prepare27.isNull(schemaType8) ? null : prepare27.getText(schemaType8);
                            String schemaType27 = prepare27.getText(schemaType9);
                            boolean z = ((int) prepare27.getLong(schemaType10)) != 0;
                            double real2 = prepare27.getDouble(schemaType11);
                            String nullableText3 = prepare27.isNull(schemaType12) ? null : prepare27.getText(schemaType12);
                            String nullableText4 = prepare27.isNull(schemaType13) ? null : prepare27.getText(schemaType13);
                            String nullableText5 = prepare27.isNull(schemaType14) ? null : prepare27.getText(schemaType14);
                            String schemaType28 = prepare27.getText(schemaType15);
                            String nullableText6 = prepare27.isNull(schemaType16) ? null : prepare27.getText(schemaType16);
                            String nullableText7 = prepare27.isNull(schemaType17) ? null : prepare27.getText(schemaType17);
                            Long valueOf = prepare27.isNull(schemaType18) ? null : Long.valueOf(prepare27.getLong(schemaType18));
                            Long valueOf2 = prepare27.isNull(schemaType19) ? null : Long.valueOf(prepare27.getLong(schemaType19));
                            String nullableText8 = prepare27.isNull(schemaType20) ? null : prepare27.getText(schemaType20);
                            String nullableText9 = prepare27.isNull(schemaType21) ? null : prepare27.getText(schemaType21);
                            arrayList.add(new LibraryItemEntity(schemaType22, schemaType23, schemaType24, schemaType25, schemaType26, nullableText, real, nullableText2, schemaType27, z, real2, nullableText3, nullableText4, nullableText5, schemaType28, nullableText6, nullableText7, valueOf, valueOf2, nullableText8, nullableText9));
                        }
                        return arrayList;
                    } finally {
                        prepare27.close();
                    }
                case 10:
                    // Same statement and row mapping as case 8, so both cases return the library's
                    // items in title order.
                    SQLiteStatement prepare = ((SQLiteConnection) connection).prepare("SELECT * FROM library_items WHERE libraryId = ? ORDER BY title ASC");
                    try {
                        prepare.bindText(1, argument);
                        int schemaType = ComposerUpdater.getColumnIndex(prepare, "serverId");
                        int schemaType2 = ComposerUpdater.getColumnIndex(prepare, "id");
                        int schemaType3 = ComposerUpdater.getColumnIndex(prepare, "libraryId");
                        int schemaType4 = ComposerUpdater.getColumnIndex(prepare, "title");
                        int schemaType5 = ComposerUpdater.getColumnIndex(prepare, "author");
                        int schemaType6 = ComposerUpdater.getColumnIndex(prepare, "coverUrl");
                        int schemaType7 = ComposerUpdater.getColumnIndex(prepare, "readingProgress");
                        int schemaType8 = ComposerUpdater.getColumnIndex(prepare, "ebookFileIno");
                        int schemaType9 = ComposerUpdater.getColumnIndex(prepare, "ebookFormat");
                        int schemaType10 = ComposerUpdater.getColumnIndex(prepare, "hasAudio");
                        int schemaType11 = ComposerUpdater.getColumnIndex(prepare, "audioDurationSec");
                        int schemaType12 = ComposerUpdater.getColumnIndex(prepare, "description");
                        int schemaType13 = ComposerUpdater.getColumnIndex(prepare, "seriesName");
                        int schemaType14 = ComposerUpdater.getColumnIndex(prepare, "publishedYear");
                        int schemaType15 = ComposerUpdater.getColumnIndex(prepare, "genres");
                        int schemaType16 = ComposerUpdater.getColumnIndex(prepare, "publisher");
                        int schemaType17 = ComposerUpdater.getColumnIndex(prepare, "language");
                        int schemaType18 = ComposerUpdater.getColumnIndex(prepare, "lastOpenedAt");
                        int schemaType19 = ComposerUpdater.getColumnIndex(prepare, "addedAt");
                        int schemaType20 = ComposerUpdater.getColumnIndex(prepare, "isbn");
                        int schemaType21 = ComposerUpdater.getColumnIndex(prepare, "asin");
                        // Filled in title order. It is empty when the library has no items.
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            String schemaType22 = prepare.getText(schemaType);
                            String schemaType23 = prepare.getText(schemaType2);
                            String schemaType24 = prepare.getText(schemaType3);
                            String schemaType25 = prepare.getText(schemaType4);
                            String schemaType26 = prepare.getText(schemaType5);
                            String nullableText = prepare.isNull(schemaType6) ? null : prepare.getText(schemaType6);
                            float real = (float) prepare.getDouble(schemaType7);
                            String nullableText2 = prepare.isNull(schemaType8) ? null : prepare.getText(schemaType8);
                            String schemaType27 = prepare.getText(schemaType9);
                            boolean z = ((int) prepare.getLong(schemaType10)) != 0;
                            double real2 = prepare.getDouble(schemaType11);
                            String nullableText3 = prepare.isNull(schemaType12) ? null : prepare.getText(schemaType12);
                            String nullableText4 = prepare.isNull(schemaType13) ? null : prepare.getText(schemaType13);
                            String nullableText5 = prepare.isNull(schemaType14) ? null : prepare.getText(schemaType14);
                            String schemaType28 = prepare.getText(schemaType15);
                            String nullableText6 = prepare.isNull(schemaType16) ? null : prepare.getText(schemaType16);
                            String nullableText7 = prepare.isNull(schemaType17) ? null : prepare.getText(schemaType17);
                            Long valueOf = prepare.isNull(schemaType18) ? null : Long.valueOf(prepare.getLong(schemaType18));
                            Long valueOf2 = prepare.isNull(schemaType19) ? null : Long.valueOf(prepare.getLong(schemaType19));
                            String nullableText8 = prepare.isNull(schemaType20) ? null : prepare.getText(schemaType20);
                            String nullableText9 = prepare.isNull(schemaType21) ? null : prepare.getText(schemaType21);
                            arrayList.add(new LibraryItemEntity(schemaType22, schemaType23, schemaType24, schemaType25, schemaType26, nullableText, real, nullableText2, schemaType27, z, real2, nullableText3, nullableText4, nullableText5, schemaType28, nullableText6, nullableText7, valueOf, valueOf2, nullableText8, nullableText9));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                case 11:
                    // For every server of the given serverType, returns one compact row per item:
                    // the item id, its server's id found through the libraries table, the title,
                    // the author, and the optional isbn and asin. Inner joins drop items whose
                    // library row or server row is missing. Columns are read by positions 0 to 5,
                    // so the order of the SELECT list must match these reads.
                    SQLiteStatement prepare2 = ((SQLiteConnection) connection).prepare("SELECT li.id AS itemId, lib.serverId AS serverId, li.title, li.author, li.isbn, li.asin FROM library_items li JOIN libraries lib ON li.libraryId = lib.id JOIN servers s ON lib.serverId = s.id WHERE s.serverType = ?");
                    try {
                        // Here the argument is compared with servers.serverType, not with an id.
                        prepare2.bindText(1, argument);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare2.step()) {
                            String schemaType29 = prepare2.getText(0);
                            String schemaType30 = prepare2.getText(1);
                            String schemaType31 = prepare2.getText(2);
                            String schemaType32 = prepare2.getText(3);
                            String nullableText10 = prepare2.isNull(4) ? null : prepare2.getText(4);
                            // SourceBook receives the values in SELECT order. isbn and asin are
                            // the only two that are turned into null when the column is NULL.
                            arrayList3.add(new SourceBook(schemaType29, schemaType30, schemaType31, schemaType32, nullableText10, prepare2.isNull(5) ? null : prepare2.getText(5)));
                        }
                        return arrayList3;
                    } finally {
                        prepare2.close();
                    }
                case 12:
                    // Lists the library's items that belong neither to a series nor to a
                    // collection of that same library, in title order. The query has three
                    // placeholders: the outer libraryId filter and the two inner lookups of series
                    // and collection ids.
                    SQLiteStatement prepare3 = ((SQLiteConnection) connection).prepare("\n        SELECT * FROM library_items\n        WHERE libraryId = ?\n        AND id NOT IN (\n            SELECT itemId FROM series_items\n            WHERE seriesId IN (SELECT id FROM series WHERE libraryId = ?)\n        )\n        AND id NOT IN (\n            SELECT itemId FROM collection_items\n            WHERE collectionId IN (SELECT id FROM collections WHERE libraryId = ?)\n        )\n        ORDER BY title ASC\n    ");
                    try {
                        prepare3.bindText(1, argument);
                        prepare3.bindText(2, argument);
                        // All three placeholders receive the same library id. An unbound
                        // placeholder would act as NULL, the series or collection subquery would
                        // then find no ids, and no item would be excluded.
                        prepare3.bindText(3, argument);
                        int schemaType33 = ComposerUpdater.getColumnIndex(prepare3, "serverId");
                        int schemaType34 = ComposerUpdater.getColumnIndex(prepare3, "id");
                        int schemaType35 = ComposerUpdater.getColumnIndex(prepare3, "libraryId");
                        int schemaType36 = ComposerUpdater.getColumnIndex(prepare3, "title");
                        int schemaType37 = ComposerUpdater.getColumnIndex(prepare3, "author");
                        int schemaType38 = ComposerUpdater.getColumnIndex(prepare3, "coverUrl");
                        int schemaType39 = ComposerUpdater.getColumnIndex(prepare3, "readingProgress");
                        int schemaType40 = ComposerUpdater.getColumnIndex(prepare3, "ebookFileIno");
                        int schemaType41 = ComposerUpdater.getColumnIndex(prepare3, "ebookFormat");
                        int schemaType42 = ComposerUpdater.getColumnIndex(prepare3, "hasAudio");
                        int schemaType43 = ComposerUpdater.getColumnIndex(prepare3, "audioDurationSec");
                        int schemaType44 = ComposerUpdater.getColumnIndex(prepare3, "description");
                        int schemaType45 = ComposerUpdater.getColumnIndex(prepare3, "seriesName");
                        int schemaType46 = ComposerUpdater.getColumnIndex(prepare3, "publishedYear");
                        int schemaType47 = ComposerUpdater.getColumnIndex(prepare3, "genres");
                        int schemaType48 = ComposerUpdater.getColumnIndex(prepare3, "publisher");
                        int schemaType49 = ComposerUpdater.getColumnIndex(prepare3, "language");
                        int schemaType51 = ComposerUpdater.getColumnIndex(prepare3, "lastOpenedAt");
                        int schemaType52 = ComposerUpdater.getColumnIndex(prepare3, "addedAt");
                        int schemaType53 = ComposerUpdater.getColumnIndex(prepare3, "isbn");
                        int schemaType54 = ComposerUpdater.getColumnIndex(prepare3, "asin");
                        ArrayList arrayList4 = new ArrayList();
                        // Uses the same 21-column mapping to LibraryItemEntity as the other item
                        // queries.
                        while (prepare3.step()) {
                            String schemaType55 = prepare3.getText(schemaType33);
                            String schemaType56 = prepare3.getText(schemaType34);
                            String schemaType57 = prepare3.getText(schemaType35);
                            String schemaType58 = prepare3.getText(schemaType36);
                            String schemaType59 = prepare3.getText(schemaType37);
                            String nullableText11 = prepare3.isNull(schemaType38) ? null : prepare3.getText(schemaType38);
                            float real3 = (float) prepare3.getDouble(schemaType39);
                            String nullableText12 = prepare3.isNull(schemaType40) ? null : prepare3.getText(schemaType40);
                            String schemaType60 = prepare3.getText(schemaType41);
                            boolean z2 = ((int) prepare3.getLong(schemaType42)) != 0;
                            double real4 = prepare3.getDouble(schemaType43);
                            String nullableText13 = prepare3.isNull(schemaType44) ? null : prepare3.getText(schemaType44);
                            String nullableText14 = prepare3.isNull(schemaType45) ? null : prepare3.getText(schemaType45);
                            String nullableText15 = prepare3.isNull(schemaType46) ? null : prepare3.getText(schemaType46);
                            String schemaType61 = prepare3.getText(schemaType47);
                            String nullableText16 = prepare3.isNull(schemaType48) ? null : prepare3.getText(schemaType48);
                            String nullableText17 = prepare3.isNull(schemaType49) ? null : prepare3.getText(schemaType49);
                            Long valueOf3 = prepare3.isNull(schemaType51) ? null : Long.valueOf(prepare3.getLong(schemaType51));
                            Long valueOf4 = prepare3.isNull(schemaType52) ? null : Long.valueOf(prepare3.getLong(schemaType52));
                            String nullableText18 = prepare3.isNull(schemaType53) ? null : prepare3.getText(schemaType53);
                            String nullableText19 = prepare3.isNull(schemaType54) ? null : prepare3.getText(schemaType54);
                            arrayList4.add(new LibraryItemEntity(schemaType55, schemaType56, schemaType57, schemaType58, schemaType59, nullableText11, real3, nullableText12, schemaType60, z2, real4, nullableText13, nullableText14, nullableText15, schemaType61, nullableText16, nullableText17, valueOf3, valueOf4, nullableText18, nullableText19));
                        }
                        return arrayList4;
                    } finally {
                        prepare3.close();
                    }
                case 13:
                    // In this branch the parameter is a SemanticsPropertyReceiver. The stored
                    // argument becomes the label, and a fixed float of 0.0F is set on the same
                    // receiver.
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) connection;
                    PropertySetters.setLabel(receiver, argument);
                    PropertySetters.setFloatValue(receiver, 0.0F);
                    return unit;
                case 14:
                    // Sets only the label. Unlike case 13, it sets no float value.
                    PropertySetters.setLabel((SemanticsPropertyReceiver) connection, argument);
                    return unit;
                case 15:
                    // Reads a numeric preference by key. The key column is written in backquotes
                    // because KEY is an SQL keyword.
                    SQLiteStatement prepare4 = ((SQLiteConnection) connection).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        prepare4.bindText(1, argument);
                        // The result is a boxed Long, or null when no row has that key or its
                        // long_value is NULL. This lets callers tell a missing preference apart
                        // from a stored 0.
                        return prepare4.step() && !prepare4.isNull(0) ? Long.valueOf(prepare4.getLong(0)) : null;
                    } finally {
                        prepare4.close();
                    }
                case 16:
                    // Returns every candidate row stored for one storytellerServerId, as
                    // CandidateRecord objects. All five columns are read by name without null
                    // checks, and score keeps double precision.
                    SQLiteStatement prepare5 = ((SQLiteConnection) connection).prepare("SELECT * FROM readaloud_candidates WHERE storytellerServerId = ?");
                    try {
                        prepare5.bindText(1, argument);
                        int schemaType62 = ComposerUpdater.getColumnIndex(prepare5, "storytellerServerId");
                        int schemaType63 = ComposerUpdater.getColumnIndex(prepare5, "storytellerBookId");
                        int schemaType64 = ComposerUpdater.getColumnIndex(prepare5, "absServerId");
                        int schemaType65 = ComposerUpdater.getColumnIndex(prepare5, "absLibraryItemId");
                        int schemaType66 = ComposerUpdater.getColumnIndex(prepare5, "score");
                        ArrayList arrayList6 = new ArrayList();
                        while (prepare5.step()) {
                            arrayList6.add(new CandidateRecord(prepare5.getText(schemaType62), prepare5.getText(schemaType63), prepare5.getText(schemaType64), prepare5.getText(schemaType65), prepare5.getDouble(schemaType66)));
                        }
                        return arrayList6;
                    } finally {
                        prepare5.close();
                    }
                case 17:
                    // Returns the reading positions of a server whose local change is newer than
                    // their last sync. For example, localUpdatedAt 200 with lastSyncedAt 150 is
                    // returned, and 150 with 150 is not. A NULL in either column makes the
                    // comparison unknown, so such rows are never returned.
                    SQLiteStatement prepare6 = ((SQLiteConnection) connection).prepare("SELECT * FROM reading_positions WHERE serverId = ? AND localUpdatedAt > lastSyncedAt");
                    try {
                        prepare6.bindText(1, argument);
                        int schemaType67 = ComposerUpdater.getColumnIndex(prepare6, "serverId");
                        int schemaType68 = ComposerUpdater.getColumnIndex(prepare6, "itemId");
                        int schemaType69 = ComposerUpdater.getColumnIndex(prepare6, "cfi");
                        int schemaType70 = ComposerUpdater.getColumnIndex(prepare6, "localUpdatedAt");
                        int schemaType71 = ComposerUpdater.getColumnIndex(prepare6, "lastSyncedAt");
                        ArrayList arrayList7 = new ArrayList();
                        while (prepare6.step()) {
                            String serverId = prepare6.getText(schemaType67);
                            String itemId = prepare6.getText(schemaType68);
                            String cfi = prepare6.getText(schemaType69);
                            long localUpdatedAt = prepare6.getLong(schemaType70);
                            long lastSyncedAt = prepare6.getLong(schemaType71);
                            // ReadingPositionRow takes the two timestamps first, then serverId,
                            // itemId and cfi, which is not the order of the reads above.
                            arrayList7.add(new ReadingPositionRow(localUpdatedAt, lastSyncedAt, serverId, itemId, cfi));
                        }
                        return arrayList7;
                    } finally {
                        prepare6.close();
                    }
                case 18:
                    // For each series, picks the next book to read after earlier ones are
                    // finished. An unfinished item, with progress below 0.99, qualifies when three
                    // things hold for one of its series in this library: the series has a finished
                    // item, no item of the series is in progress (0.05 up to 0.99), and this item
                    // has the lowest sequenceOrder among the series' unfinished items. For
                    // example, orders 1, 2 and 3 with progress 1.0, 0.03 and 0.0 yield item 2,
                    // because 0.03 is below 0.05. If item 2 were at 0.5, that series would yield
                    // nothing.
                    SQLiteStatement prepare7 = ((SQLiteConnection) connection).prepare("\n        SELECT li.* FROM library_items li\n        WHERE li.libraryId = ?\n          AND li.readingProgress < 0.99\n          AND EXISTS (\n              SELECT 1 FROM series_items si\n              WHERE si.serverId = li.serverId\n                AND si.itemId = li.id\n                AND si.seriesId IN (\n                    SELECT DISTINCT si2.seriesId\n                    FROM series_items si2\n                    INNER JOIN library_items li2 ON li2.serverId = si2.serverId AND li2.id = si2.itemId\n                    WHERE li2.libraryId = ? AND li2.readingProgress >= 0.99\n                )\n                AND si.seriesId NOT IN (\n                    SELECT DISTINCT si5.seriesId\n                    FROM series_items si5\n                    INNER JOIN library_items li5 ON li5.serverId = si5.serverId AND li5.id = si5.itemId\n                    WHERE li5.libraryId = ?\n                      AND li5.readingProgress >= 0.05\n                      AND li5.readingProgress < 0.99\n                )\n                AND si.sequenceOrder = (\n                    SELECT MIN(si3.sequenceOrder)\n                    FROM series_items si3\n                    INNER JOIN library_items li3 ON li3.serverId = si3.serverId AND li3.id = si3.itemId\n                    WHERE si3.seriesId = si.seriesId\n                      AND li3.libraryId = ?\n                      AND li3.readingProgress < 0.99\n                )\n          )\n        ORDER BY COALESCE(\n            (\n                SELECT MAX(li4.lastOpenedAt)\n                FROM series_items si4\n                INNER JOIN library_items li4 ON li4.serverId = si4.serverId AND li4.id = si4.itemId\n                WHERE si4.seriesId IN (\n                    SELECT si_self.seriesId FROM series_items si_self\n                    WHERE si_self.serverId = li.serverId AND si_self.itemId = li.id\n                )\n                  AND li4.libraryId = ?\n                  AND li4.readingProgress >= 0.99\n            ), 0\n        ) DESC\n    ");
                    try {
                        // All five placeholders receive the same library id, so every subquery is
                        // limited to this library. Results are sorted by the latest lastOpenedAt
                        // among finished items of any series the candidate belongs to, newest
                        // first. When no such item has a date, COALESCE gives 0 and the candidate
                        // goes last.
                        prepare7.bindText(1, argument);
                        prepare7.bindText(2, argument);
                        prepare7.bindText(3, argument);
                        prepare7.bindText(4, argument);
                        prepare7.bindText(5, argument);
                        // li.* returns only the library_items columns, so these lookups by name
                        // find the same 21 columns as SELECT * in the other item queries.
                        int schemaType72 = ComposerUpdater.getColumnIndex(prepare7, "serverId");
                        int schemaType73 = ComposerUpdater.getColumnIndex(prepare7, "id");
                        int schemaType74 = ComposerUpdater.getColumnIndex(prepare7, "libraryId");
                        int schemaType75 = ComposerUpdater.getColumnIndex(prepare7, "title");
                        int schemaType76 = ComposerUpdater.getColumnIndex(prepare7, "author");
                        int schemaType77 = ComposerUpdater.getColumnIndex(prepare7, "coverUrl");
                        int schemaType78 = ComposerUpdater.getColumnIndex(prepare7, "readingProgress");
                        int schemaType79 = ComposerUpdater.getColumnIndex(prepare7, "ebookFileIno");
                        int schemaType80 = ComposerUpdater.getColumnIndex(prepare7, "ebookFormat");
                        int schemaType81 = ComposerUpdater.getColumnIndex(prepare7, "hasAudio");
                        int schemaType82 = ComposerUpdater.getColumnIndex(prepare7, "audioDurationSec");
                        int schemaType83 = ComposerUpdater.getColumnIndex(prepare7, "description");
                        int schemaType84 = ComposerUpdater.getColumnIndex(prepare7, "seriesName");
                        int schemaType85 = ComposerUpdater.getColumnIndex(prepare7, "publishedYear");
                        int schemaType86 = ComposerUpdater.getColumnIndex(prepare7, "genres");
                        int schemaType87 = ComposerUpdater.getColumnIndex(prepare7, "publisher");
                        int schemaType88 = ComposerUpdater.getColumnIndex(prepare7, "language");
                        int schemaType90 = ComposerUpdater.getColumnIndex(prepare7, "lastOpenedAt");
                        int schemaType91 = ComposerUpdater.getColumnIndex(prepare7, "addedAt");
                        int schemaType92 = ComposerUpdater.getColumnIndex(prepare7, "isbn");
                        int schemaType93 = ComposerUpdater.getColumnIndex(prepare7, "asin");
                        ArrayList arrayList8 = new ArrayList();
                        while (prepare7.step()) {
                            String schemaType94 = prepare7.getText(schemaType72);
                            String schemaType95 = prepare7.getText(schemaType73);
                            String schemaType96 = prepare7.getText(schemaType74);
                            String schemaType97 = prepare7.getText(schemaType75);
                            String schemaType98 = prepare7.getText(schemaType76);
                            String nullableText20 = prepare7.isNull(schemaType77) ? null : prepare7.getText(schemaType77);
                            float real5 = (float) prepare7.getDouble(schemaType78);
                            String nullableText21 = prepare7.isNull(schemaType79) ? null : prepare7.getText(schemaType79);
                            String schemaType99 = prepare7.getText(schemaType80);
                            boolean z3 = ((int) prepare7.getLong(schemaType81)) != 0;
                            double real6 = prepare7.getDouble(schemaType82);
                            String nullableText22 = prepare7.isNull(schemaType83) ? null : prepare7.getText(schemaType83);
                            String nullableText23 = prepare7.isNull(schemaType84) ? null : prepare7.getText(schemaType84);
                            String nullableText24 = prepare7.isNull(schemaType85) ? null : prepare7.getText(schemaType85);
                            String schemaType100 = prepare7.getText(schemaType86);
                            String nullableText25 = prepare7.isNull(schemaType87) ? null : prepare7.getText(schemaType87);
                            String nullableText26 = prepare7.isNull(schemaType88) ? null : prepare7.getText(schemaType88);
                            Long valueOf5 = prepare7.isNull(schemaType90) ? null : Long.valueOf(prepare7.getLong(schemaType90));
                            Long valueOf6 = prepare7.isNull(schemaType91) ? null : Long.valueOf(prepare7.getLong(schemaType91));
                            String nullableText27 = prepare7.isNull(schemaType92) ? null : prepare7.getText(schemaType92);
                            String nullableText28 = prepare7.isNull(schemaType93) ? null : prepare7.getText(schemaType93);
                            arrayList8.add(new LibraryItemEntity(schemaType94, schemaType95, schemaType96, schemaType97, schemaType98, nullableText20, real5, nullableText21, schemaType99, z3, real6, nullableText22, nullableText23, nullableText24, schemaType100, nullableText25, nullableText26, valueOf5, valueOf6, nullableText27, nullableText28));
                        }
                        return arrayList8;
                    } finally {
                        prepare7.close();
                    }
                case 19:
                    // Lists the items of one series in series order. The join matches on serverId
                    // and id together, so an item is included only through a series_items row for
                    // its own server. Items with the same sequenceOrder come out in an undefined
                    // order relative to each other.
                    SQLiteStatement prepare12 = ((SQLiteConnection) connection).prepare("\n        SELECT li.* FROM library_items li\n        INNER JOIN series_items si ON li.serverId = si.serverId AND li.id = si.itemId\n        WHERE si.seriesId = ?\n        ORDER BY si.sequenceOrder ASC\n    ");
                    try {
                        prepare12.bindText(1, argument);
                        int schemaType130 = ComposerUpdater.getColumnIndex(prepare12, "serverId");
                        int schemaType131 = ComposerUpdater.getColumnIndex(prepare12, "id");
                        int schemaType132 = ComposerUpdater.getColumnIndex(prepare12, "libraryId");
                        int schemaType133 = ComposerUpdater.getColumnIndex(prepare12, "title");
                        int schemaType134 = ComposerUpdater.getColumnIndex(prepare12, "author");
                        int schemaType135 = ComposerUpdater.getColumnIndex(prepare12, "coverUrl");
                        int schemaType136 = ComposerUpdater.getColumnIndex(prepare12, "readingProgress");
                        int schemaType137 = ComposerUpdater.getColumnIndex(prepare12, "ebookFileIno");
                        int schemaType138 = ComposerUpdater.getColumnIndex(prepare12, "ebookFormat");
                        int schemaType139 = ComposerUpdater.getColumnIndex(prepare12, "hasAudio");
                        int schemaType140 = ComposerUpdater.getColumnIndex(prepare12, "audioDurationSec");
                        int schemaType141 = ComposerUpdater.getColumnIndex(prepare12, "description");
                        int schemaType142 = ComposerUpdater.getColumnIndex(prepare12, "seriesName");
                        int schemaType143 = ComposerUpdater.getColumnIndex(prepare12, "publishedYear");
                        int schemaType144 = ComposerUpdater.getColumnIndex(prepare12, "genres");
                        int schemaType145 = ComposerUpdater.getColumnIndex(prepare12, "publisher");
                        int schemaType146 = ComposerUpdater.getColumnIndex(prepare12, "language");
                        int schemaType148 = ComposerUpdater.getColumnIndex(prepare12, "lastOpenedAt");
                        int schemaType149 = ComposerUpdater.getColumnIndex(prepare12, "addedAt");
                        int schemaType150 = ComposerUpdater.getColumnIndex(prepare12, "isbn");
                        int schemaType151 = ComposerUpdater.getColumnIndex(prepare12, "asin");
                        ArrayList arrayList14 = new ArrayList();
                        while (prepare12.step()) {
                            String schemaType152 = prepare12.getText(schemaType130);
                            String schemaType153 = prepare12.getText(schemaType131);
                            String schemaType154 = prepare12.getText(schemaType132);
                            String schemaType155 = prepare12.getText(schemaType133);
                            String schemaType156 = prepare12.getText(schemaType134);
                            String nullableText38 = prepare12.isNull(schemaType135) ? null : prepare12.getText(schemaType135);
                            float real9 = (float) prepare12.getDouble(schemaType136);
                            String nullableText39 = prepare12.isNull(schemaType137) ? null : prepare12.getText(schemaType137);
                            String schemaType157 = prepare12.getText(schemaType138);
                            boolean z5 = ((int) prepare12.getLong(schemaType139)) != 0;
                            double real10 = prepare12.getDouble(schemaType140);
                            String nullableText40 = prepare12.isNull(schemaType141) ? null : prepare12.getText(schemaType141);
                            String nullableText41 = prepare12.isNull(schemaType142) ? null : prepare12.getText(schemaType142);
                            String nullableText42 = prepare12.isNull(schemaType143) ? null : prepare12.getText(schemaType143);
                            String schemaType158 = prepare12.getText(schemaType144);
                            String nullableText43 = prepare12.isNull(schemaType145) ? null : prepare12.getText(schemaType145);
                            String nullableText44 = prepare12.isNull(schemaType146) ? null : prepare12.getText(schemaType146);
                            Long valueOf9 = prepare12.isNull(schemaType148) ? null : Long.valueOf(prepare12.getLong(schemaType148));
                            Long valueOf10 = prepare12.isNull(schemaType149) ? null : Long.valueOf(prepare12.getLong(schemaType149));
                            String nullableText45 = prepare12.isNull(schemaType150) ? null : prepare12.getText(schemaType150);
                            String nullableText46 = prepare12.isNull(schemaType151) ? null : prepare12.getText(schemaType151);
                            arrayList14.add(new LibraryItemEntity(schemaType152, schemaType153, schemaType154, schemaType155, schemaType156, nullableText38, real9, nullableText39, schemaType157, z5, real10, nullableText40, nullableText41, nullableText42, schemaType158, nullableText43, nullableText44, valueOf9, valueOf10, nullableText45, nullableText46));
                        }
                        return arrayList14;
                    } finally {
                        prepare12.close();
                    }
                case 20:
                    // Lists a library's series alphabetically. coverUrl is the only column checked
                    // for NULL.
                    SQLiteStatement prepare13 = ((SQLiteConnection) connection).prepare("SELECT * FROM series WHERE libraryId = ? ORDER BY name ASC");
                    try {
                        prepare13.bindText(1, argument);
                        int schemaType159 = ComposerUpdater.getColumnIndex(prepare13, "id");
                        int schemaType160 = ComposerUpdater.getColumnIndex(prepare13, "libraryId");
                        int schemaType161 = ComposerUpdater.getColumnIndex(prepare13, "name");
                        int schemaType162 = ComposerUpdater.getColumnIndex(prepare13, "coverUrl");
                        int schemaType163 = ComposerUpdater.getColumnIndex(prepare13, "bookCount");
                        ArrayList arrayList16 = new ArrayList();
                        while (prepare13.step()) {
                            String schemaType164 = prepare13.getText(schemaType159);
                            String schemaType165 = prepare13.getText(schemaType160);
                            String schemaType166 = prepare13.getText(schemaType161);
                            // bookCount is read as a long and narrowed to int for SeriesEntity.
                            arrayList16.add(new SeriesEntity(schemaType164, schemaType165, schemaType166, prepare13.isNull(schemaType162) ? null : prepare13.getText(schemaType162), (int) prepare13.getLong(schemaType163)));
                        }
                        return arrayList16;
                    } finally {
                        prepare13.close();
                    }
                case 21:
                    // Deletes the series rows of a library. When case 22 is run for the same
                    // library, it has to run first: its subquery finds the series ids through this
                    // table, so once these rows are gone it can no longer match membership rows by
                    // library.
                    SQLiteStatement prepare28 = ((SQLiteConnection) connection).prepare("DELETE FROM series WHERE libraryId = ?");
                    try {
                        prepare28.bindText(1, argument);
                        prepare28.step();
                    } finally {
                        prepare28.close();
                    }
                    return unit;
                case 22:
                    // Deletes the membership rows of every series in the library, finding those
                    // series through the series table. This depends on the series rows still
                    // existing, so it must run before case 21.
                    SQLiteStatement prepare16 = ((SQLiteConnection) connection).prepare("DELETE FROM series_items WHERE seriesId IN (SELECT id FROM series WHERE libraryId = ?)");
                    try {
                        prepare16.bindText(1, argument);
                        prepare16.step();
                    } finally {
                        prepare16.close();
                    }
                    return unit;
                case 23:
                    // Deletes one server row by id. It returns Unit even when no row had that id.
                    SQLiteStatement prepare17 = ((SQLiteConnection) connection).prepare("DELETE FROM servers WHERE id = ?");
                    try {
                        prepare17.bindText(1, argument);
                        prepare17.step();
                    } finally {
                        prepare17.close();
                    }
                    return unit;
                case 24:
                    // Loads one server by id, or returns null when none exists. An if is used
                    // instead of a loop, so at most one row is read, which matches LIMIT 1.
                    SQLiteStatement prepare18 = ((SQLiteConnection) connection).prepare("SELECT * FROM servers WHERE id = ? LIMIT 1");
                    try {
                        prepare18.bindText(1, argument);
                        int schemaType167 = ComposerUpdater.getColumnIndex(prepare18, "id");
                        int schemaType168 = ComposerUpdater.getColumnIndex(prepare18, "url");
                        int schemaType169 = ComposerUpdater.getColumnIndex(prepare18, "isActive");
                        int schemaType170 = ComposerUpdater.getColumnIndex(prepare18, "insecureConnectionAllowed");
                        int schemaType171 = ComposerUpdater.getColumnIndex(prepare18, "username");
                        int schemaType172 = ComposerUpdater.getColumnIndex(prepare18, "serverType");
                        if (prepare18.step()) {
                            String id = prepare18.getText(schemaType167);
                            String url = prepare18.getText(schemaType168);
                            boolean isActive = ((int) prepare18.getLong(schemaType169)) != 0;
                            boolean insecureConnectionAllowed = ((int) prepare18.getLong(schemaType170)) != 0;
                            String username = prepare18.getText(schemaType171);
                            String serverType = prepare18.getText(schemaType172);
                            // ServerRecord takes id, url, username and serverType first and the
                            // two flags last, which is not the order of the reads. Both flags are
                            // 0/1 integers turned into booleans.
                            return new ServerRecord(id, url, username, serverType, isActive, insecureConnectionAllowed);
                        }
                        return null;
                    } finally {
                        prepare18.close();
                    }
                case 25:
                    // Marks one server active. Only the row with that id is written, and the
                    // isActive values of other servers stay as they are.
                    SQLiteStatement prepare19 = ((SQLiteConnection) connection).prepare("UPDATE servers SET isActive = 1 WHERE id = ?");
                    try {
                        prepare19.bindText(1, argument);
                        prepare19.step();
                    } finally {
                        prepare19.close();
                    }
                    return unit;
                case 26:
                    // A complete value replaces the accumulated text when it is at least as long; anything else is appended.
                    String text = (String) connection;
                    if (TextChecks.looksComplete(text)) {
                        // The length test stops a shorter complete value from replacing longer
                        // text. For example, with accumulated text "ab", a complete piece "abcde"
                        // replaces it because 5 >= 2, while a complete piece "a" is ignored and
                        // "ab" is returned.
                        if (text.length() >= argument.length()) {
                            argument = text;
                        }
                    } else {
                        // An incomplete piece is appended: "ab" plus "cd" gives "abcd". Only the
                        // local copy changes and the field stays as constructed, so every call
                        // starts again from the same text, and callers must keep the returned
                        // string themselves.
                        argument = argument.concat(text);
                    }
                    return argument;
                case 27:
                    // Removes the SystemIdInfo rows whose work_spec_id equals the argument. It
                    // returns Unit whether or not such a row existed.
                    SQLiteStatement prepare20 = ((SQLiteConnection) connection).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        prepare20.bindText(1, argument);
                        prepare20.step();
                    } finally {
                        prepare20.close();
                    }
                    return unit;
                case 28:
                    // Sets an int value of 3 on the receiver first, then sets the argument as its
                    // text.
                    SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) connection;
                    PropertySetters.setIntValue(receiver2, 3);
                    PropertySetters.setText(receiver2, argument);
                    return unit;
                default:
                    // Reached for any caseIndex outside 0 to 28. It calls setFlag with no value,
                    // then sets the argument as text on the same receiver.
                    SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) connection;
                    PropertySetters.setFlag(receiver3);
                    PropertySetters.setText(receiver3, argument);
                    return unit;
            }
        } catch (Throwable throwable) {
            // Whatever was thrown, checked or unchecked, leaves invoke unwrapped and unchanged,
            // even though Function1.invoke declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception from the statement calls without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...); nothing is ever actually returned.
        throw (T) thrown;
    }
}
