/*
 * Writes one entity type to one table, chosen by kind. Room's EntityInsertAdapter takes the SQL
 * from createQuery and then calls bind for each entity to fill its numbered placeholders. Both
 * switches must pick the matching branch for a kind, because the placeholder count and order in
 * the SQL have to agree with the bind calls. Kinds that share a table share one branch in each
 * switch. The exception is kinds 5 and 10, which bind the same way but differ in their conflict
 * clause. Any kind named in neither switch falls to the servers branch in both.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapters of the DAO implementations, one per entity, chosen by kind: 0 annotations,
 * 2 collections, 3 collection_items, 4 readaloud_links, 7 series, 8 series_items, 9 libraries, 10
 * library_items (rows already stored are kept), 11 readaloud_candidates, 12 readaloud_dismissals,
 * 13 reading_positions, 14 audiobook_positions, 19 servers, 17 series and 18 series_items (LoaderPipeline); ItemSyncWorker's 5 (library_items, replacing
 * the stored row) and 6 (series_items). Every other kind replaces a row with the same primary key.
 * Kinds 9, 10, 17, 18 and 19 are the ones that the first commit's DAO implementations pass; the others
 * avoid the kinds that waiting files pass for other tables (1, 5, 6).
 */
public final class InsertAdapter extends EntityInsertAdapter {
    /**
     * Set once in the constructor and read by both switches, so one adapter always writes to the
     * same table with the same column list.
     */
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the statement text for this kind. Each column listed gets one question mark, so a
     * column added here needs a placeholder and a matching bind call at the same position.
     */
    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                // With OR REPLACE, a row that clashes on the primary key or a unique constraint is
                // deleted and the new row is stored in its place. Fourteen columns pair with
                // fourteen placeholders, bound 1 to 14 below.
                return "INSERT OR REPLACE INTO `annotations` (`id`,`serverId`,`itemId`,`type`,`cfi`,`color`,`note`,`textSnippet`,`chapterHref`,`createdAt`,`updatedAt`,`originDeviceId`,`lastModifiedByDeviceId`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `readaloud_candidates` (`storytellerServerId`,`storytellerBookId`,`absServerId`,`absLibraryItemId`,`score`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `collections` (`id`,`libraryId`,`name`,`bookCount`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `collection_items` (`collectionId`,`serverId`,`itemId`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `readaloud_links` (`absServerId`,`absLibraryItemId`,`storytellerServerId`,`storytellerBookId`,`state`,`userConfirmed`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `readaloud_dismissals` (`storytellerServerId`,`storytellerBookId`,`scope`,`absServerId`,`absLibraryItemId`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `reading_positions` (`serverId`,`itemId`,`cfi`,`localUpdatedAt`,`lastSyncedAt`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `audiobook_positions` (`serverId`,`itemId`,`positionSec`,`localUpdatedAt`,`lastSyncedAt`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `library_items` (`serverId`,`id`,`libraryId`,`title`,`author`,`coverUrl`,`readingProgress`,`ebookFileIno`,`ebookFormat`,`hasAudio`,`audioDurationSec`,`description`,`seriesName`,`publishedYear`,`genres`,`publisher`,`language`,`lastOpenedAt`,`addedAt`,`isbn`,`asin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
            // Kinds 7 and 17 write the same series statement and share one bind branch.
            case 17:
                return "INSERT OR REPLACE INTO `series` (`id`,`libraryId`,`name`,`coverUrl`,`bookCount`) VALUES (?,?,?,?,?)";
            case 6:
            case 8:
            // Kinds 6, 8 and 18 all write series_items rows with identical SQL and binding.
            case 18:
                return "INSERT OR REPLACE INTO `series_items` (`seriesId`,`serverId`,`itemId`,`sequenceOrder`) VALUES (?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `libraries` (`id`,`name`,`mediaType`,`serverId`,`isUnsupported`) VALUES (?,?,?,?,?)";
            case 10:
                // OR IGNORE keeps a row that is already stored and drops the new one without an
                // error. Kind 5 uses the same 21 columns with REPLACE, so the only difference
                // between them is whether an existing row wins.
                return "INSERT OR IGNORE INTO `library_items` (`serverId`,`id`,`libraryId`,`title`,`author`,`coverUrl`,`readingProgress`,`ebookFileIno`,`ebookFormat`,`hasAudio`,`audioDurationSec`,`description`,`seriesName`,`publishedYear`,`genres`,`publisher`,`language`,`lastOpenedAt`,`addedAt`,`isbn`,`asin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Every kind not named above lands here, for example 1, 15, 16 or 19, and writes to
            // servers. The bind default then expects a ServerRecord.
            default:
                return "INSERT OR REPLACE INTO `servers` (`id`,`url`,`isActive`,`insecureConnectionAllowed`,`username`,`serverType`) VALUES (?,?,?,?,?,?)";
        }
    }

    /**
     * Casts the entity to the class its kind's branch expects, so passing the wrong entity type
     * throws ClassCastException before anything is bound. Positions start at 1 and follow the
     * column order in createQuery.
     */
    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                AnnotationEntity annotation = (AnnotationEntity) entity;
                statement.bindText(1, annotation.id);
                statement.bindText(2, annotation.serverId);
                statement.bindText(3, annotation.itemId);
                statement.bindText(4, annotation.type);
                statement.bindText(5, annotation.cfi);
                statement.bindText(6, annotation.color);
                // Among the annotation columns, only note may be null, and a null note is stored
                // as SQL NULL.
                bindNullableText(statement, 7, annotation.note);
                statement.bindText(8, annotation.textSnippet);
                statement.bindText(9, annotation.chapterHref);
                statement.bindLong(10, annotation.createdAt);
                statement.bindLong(11, annotation.updatedAt);
                statement.bindText(12, annotation.originDeviceId);
                statement.bindText(13, annotation.lastModifiedByDeviceId);
                // Booleans are stored as integers: true as 1, false as 0.
                statement.bindLong(14, annotation.deleted ? 1L : 0L);
                return;
            }
            case 11: {
                CandidateRecord candidate = (CandidateRecord) entity;
                statement.bindText(1, candidate.storytellerServerId);
                statement.bindText(2, candidate.storytellerBookId);
                statement.bindText(3, candidate.absServerId);
                statement.bindText(4, candidate.absLibraryItemId);
                // The score is bound as a double, so a value such as 0.87 is kept with its
                // fraction.
                statement.bindDouble(5, candidate.score);
                return;
            }
            case 2: {
                CollectionEntity collection = (CollectionEntity) entity;
                statement.bindText(1, collection.id);
                statement.bindText(2, collection.libraryId);
                statement.bindText(3, collection.name);
                statement.bindLong(4, collection.bookCount);
                return;
            }
            case 3: {
                BookMetaRow collectionItem = (BookMetaRow) entity;
                statement.bindText(1, collectionItem.collectionId);
                statement.bindText(2, collectionItem.serverId);
                statement.bindText(3, collectionItem.itemId);
                return;
            }
            case 4: {
                BookLink link = (BookLink) entity;
                statement.bindText(1, link.absServerId);
                statement.bindText(2, link.absLibraryItemId);
                statement.bindText(3, link.storytellerServerId);
                statement.bindText(4, link.storytellerBookId);
                statement.bindText(5, link.state);
                // userConfirmed follows the same 1 or 0 scheme as other booleans.
                statement.bindLong(6, link.userConfirmed ? 1L : 0L);
                statement.bindLong(7, link.createdAt);
                statement.bindLong(8, link.updatedAt);
                return;
            }
            case 12: {
                SyncTarget dismissal = (SyncTarget) entity;
                statement.bindText(1, dismissal.storytellerServerId);
                statement.bindText(2, dismissal.storytellerBookId);
                statement.bindText(3, dismissal.scope);
                statement.bindText(4, dismissal.absServerId);
                statement.bindText(5, dismissal.absLibraryItemId);
                return;
            }
            case 13: {
                ReadingPositionRow position = (ReadingPositionRow) entity;
                statement.bindText(1, position.serverId);
                statement.bindText(2, position.itemId);
                statement.bindText(3, position.cfi);
                statement.bindLong(4, position.localUpdatedAt);
                statement.bindLong(5, position.lastSyncedAt);
                return;
            }
            case 14: {
                AudiobookPosition position = (AudiobookPosition) entity;
                statement.bindText(1, position.serverId);
                statement.bindText(2, position.itemId);
                // positionSec is a double, so a position such as 125.4 seconds is kept exactly as
                // given.
                statement.bindDouble(3, position.positionSec);
                statement.bindLong(4, position.localUpdatedAt);
                statement.bindLong(5, position.lastSyncedAt);
                return;
            }
            case 7:
            case 17: {
                SeriesEntity series = (SeriesEntity) entity;
                statement.bindText(1, series.id);
                statement.bindText(2, series.libraryId);
                statement.bindText(3, series.name);
                // The cover URL is the only series column bound through the null-aware helper.
                bindNullableText(statement, 4, series.coverUrl);
                statement.bindLong(5, series.bookCount);
                return;
            }
            case 6:
            case 8:
            case 18: {
                SeriesItemEntity seriesItem = (SeriesItemEntity) entity;
                statement.bindText(1, seriesItem.seriesId);
                statement.bindText(2, seriesItem.serverId);
                statement.bindText(3, seriesItem.itemId);
                // sequenceOrder is bound as a double, so a fractional place such as 2.5 between
                // books 2 and 3 is preserved.
                statement.bindDouble(4, seriesItem.sequenceOrder);
                return;
            }
            case 9: {
                LibraryEntity library = (LibraryEntity) entity;
                statement.bindText(1, library.id);
                statement.bindText(2, library.name);
                statement.bindText(3, library.mediaType);
                statement.bindText(4, library.serverId);
                statement.bindLong(5, library.isUnsupported ? 1L : 0L);
                return;
            }
            case 5:
            // Kinds 5 and 10 fill the same 21 placeholders in the same order; only their
            // statements' conflict handling differs.
            case 10: {
                LibraryItemEntity item = (LibraryItemEntity) entity;
                statement.bindText(1, item.serverId);
                statement.bindText(2, item.id);
                statement.bindText(3, item.libraryId);
                statement.bindText(4, item.title);
                statement.bindText(5, item.author);
                bindNullableText(statement, 6, item.coverUrl);
                // readingProgress and audioDurationSec are bound as doubles, and hasAudio uses the
                // 1 or 0 integer scheme.
                statement.bindDouble(7, item.readingProgress);
                bindNullableText(statement, 8, item.ebookFileIno);
                statement.bindText(9, item.ebookFormat);
                statement.bindLong(10, item.hasAudio ? 1L : 0L);
                statement.bindDouble(11, item.audioDurationSec);
                bindNullableText(statement, 12, item.description);
                bindNullableText(statement, 13, item.seriesName);
                bindNullableText(statement, 14, item.publishedYear);
                statement.bindText(15, item.genres);
                bindNullableText(statement, 16, item.publisher);
                bindNullableText(statement, 17, item.language);
                // lastOpenedAt and addedAt are boxed Longs. The helper binds NULL for null and
                // unboxes only when a value is present.
                bindNullableLong(statement, 18, item.lastOpenedAt);
                bindNullableLong(statement, 19, item.addedAt);
                bindNullableText(statement, 20, item.isbn);
                bindNullableText(statement, 21, item.asin);
                return;
            }
            // Matches the servers statement from createQuery's default, binding six columns with
            // its two booleans as 1 or 0.
            default: {
                ServerRecord server = (ServerRecord) entity;
                statement.bindText(1, server.id);
                statement.bindText(2, server.url);
                statement.bindLong(3, server.isActive ? 1L : 0L);
                statement.bindLong(4, server.insecureConnectionAllowed ? 1L : 0L);
                statement.bindText(5, server.username);
                statement.bindText(6, server.serverType);
            }
        }
    }

    /**
     * Binds NULL for a null string and the text otherwise. Calling bindText directly is used only
     * for columns that this code treats as always present.
     */
    static void bindNullableText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * The null check comes first, so a null Long is never unboxed and cannot throw here.
     */
    static void bindNullableLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Inserts the rows (the DAOs' insert bodies, DispatchLambda2 cases 6 and 7). */
    public void insertAll(androidx.sqlite.SQLiteConnection connection, java.util.List items) {
        // Hands the whole list to the inherited insert, which binds and runs the statement once
        // per item, in list order.
        insert(connection, items);
    }
}
