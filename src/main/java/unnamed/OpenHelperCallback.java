/*
 * Defines the app's Room schema in three places that must stay in step: the CREATE TABLE
 * statements of createAllTables, the DROP list of dropAllTables and the expected column maps of
 * onValidateSchema. Room drives the hooks. createAllTables builds the 19 entity tables and writes
 * the identity-hash row, and dropAllTables removes those same 19 but keeps room_master_table.
 * onValidateSchema compares each table's expected TableInfo with the one read from the connection
 * and stops at the first mismatch. The only shared state is the database kept for onOpen, so
 * changing a column means editing the statement, its validation block and the hash together.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The open delegate of the version-36 database: it creates the schema on a fresh install and, after
 * migrations, checks that every table is the one that the entities describe. The identity hash is
 * stored in room_master_table, so an install whose schema hash differs cannot be opened.
 */
public final class OpenHelperCallback extends RoomOpenDelegate {
    /**
     * Held only so that onOpen can reach the database's invalidation tracker; no other hook reads
     * it.
     */
    private final RoomDatabase database;

    /** The sessions table of version 37 (SessionRepository's listening sessions; MIGRATION_36_37). */
    public static final String CREATE_SESSIONS = "CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `activityRate` REAL NOT NULL, `transcriptWriterId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    /**
     * The schema itself is fixed in the code below; the database argument is needed only for the
     * tracker call in onOpen.
     */
    public OpenHelperCallback(RoomDatabase database) {
        // Passes schema version 37 and the identity hash twice, as the current and the legacy
        // hash. createAllTables writes the same literal into room_master_table, so all three
        // copies must change together, or the stored hash will not match this delegate.
        super(37, "4234c9175f81d575c89ecb89ca563bce", "4234c9175f81d575c89ecb89ca563bce");
        this.database = database;
    }

    /**
     * Runs on a database that has no schema yet, and again after dropAllTables on a destructive
     * reset. Every statement uses IF NOT EXISTS, so a table that already exists keeps its current
     * columns instead of failing the run.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // The NOT NULL markers and DEFAULT clauses written in each statement are what the matching
        // TableInfo.Column entries in onValidateSchema expect. For example, servers has six NOT
        // NULL columns, no defaults and a one-column key on id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `insecureConnectionAllowed` INTEGER NOT NULL, `username` TEXT NOT NULL, `serverType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lists serverId first, so onValidateSchema gives serverId key position
        // 1 and id position 2, even though id is the first column declared here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `libraries` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `serverId` TEXT NOT NULL, `isUnsupported` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `id`))");
        // 23 columns, each mirrored by one entry in the validation map. hidden has DEFAULT 0 and
        // hiddenByName has DEFAULT NULL; the map repeats these as the strings "0" and "NULL".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `library_items` (`serverId` TEXT NOT NULL, `id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `coverUrl` TEXT, `readingProgress` REAL NOT NULL, `ebookFileIno` TEXT, `ebookFormat` TEXT NOT NULL, `hasAudio` INTEGER NOT NULL, `audioDurationSec` REAL NOT NULL, `description` TEXT, `seriesName` TEXT, `publishedYear` TEXT, `genres` TEXT NOT NULL, `publisher` TEXT, `language` TEXT, `lastOpenedAt` INTEGER, `addedAt` INTEGER, `isbn` TEXT, `asin` TEXT, `hidden` INTEGER NOT NULL DEFAULT 0, `hiddenByName` TEXT DEFAULT NULL, PRIMARY KEY(`serverId`, `id`))");
        // series is keyed by id alone, without serverId, unlike libraries and library_items;
        // collections on the next line has the same one-column key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT, `bookCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collections` (`id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `name` TEXT NOT NULL, `bookCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In this join table every column except sequenceOrder forms the key. Inserting the same
        // (seriesId, serverId, itemId) triple twice therefore violates the primary key unless the
        // insert resolves conflicts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series_items` (`seriesId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `sequenceOrder` REAL NOT NULL, PRIMARY KEY(`seriesId`, `serverId`, `itemId`))");
        // Every column is part of the key, so a (collection, server, item) triple can be stored
        // only once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collection_items` (`collectionId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, PRIMARY KEY(`collectionId`, `serverId`, `itemId`))");
        // This and the other per-item tables below key on (serverId, itemId), which allows one row
        // per item on each server.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reading_positions` (`serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `cfi` TEXT NOT NULL, `localUpdatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `itemId`))");
        // Twelve nullable columns without defaults come first, then twelve NOT NULL columns with
        // defaults. Each default text (24, 'PAGINATED', 'AUTO' and so on) is repeated, with its
        // quotes, as the default string in the validation map.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `book_formatting_preferences` (`serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `fontSize` REAL, `theme` TEXT, `fontFamily` TEXT, `lineSpacing` REAL, `margins` REAL, `orientation` TEXT, `showChapterMap` INTEGER, `showReadingProgressLabels` INTEGER, `showCurrentChapterLabel` INTEGER, `doublePageSpread` INTEGER, `justifyText` INTEGER, `showReadingTimeEstimate` INTEGER, `letterSpacing` INTEGER NOT NULL DEFAULT 0, `pageMarginVertical` INTEGER NOT NULL DEFAULT 24, `lineSpacingMultiplier` INTEGER NOT NULL DEFAULT 12, `readingMode` TEXT NOT NULL DEFAULT 'PAGINATED', `columnMode` TEXT NOT NULL DEFAULT 'AUTO', `pageTurnAnimation` TEXT NOT NULL DEFAULT 'CURL', `continuousRTL` INTEGER NOT NULL DEFAULT 0, `fontPathEpub` TEXT NOT NULL DEFAULT '', `textAlignment` TEXT NOT NULL DEFAULT 'SOURCE', `contrast` INTEGER NOT NULL DEFAULT 100, `asbplayerMediaTimingEnabled` INTEGER NOT NULL DEFAULT 1, `asbplayerTimingDeviceId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`serverId`, `itemId`))");
        // Only the two abs columns form the key, so each abs library item can hold at most one row
        // here, whatever storyteller book that row names.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readaloud_links` (`absServerId` TEXT NOT NULL, `absLibraryItemId` TEXT NOT NULL, `storytellerServerId` TEXT NOT NULL, `storytellerBookId` TEXT NOT NULL, `state` TEXT NOT NULL, `userConfirmed` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`absServerId`, `absLibraryItemId`))");
        // All four id columns form the key, so each pairing is stored once with a single score.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readaloud_candidates` (`storytellerServerId` TEXT NOT NULL, `storytellerBookId` TEXT NOT NULL, `absServerId` TEXT NOT NULL, `absLibraryItemId` TEXT NOT NULL, `score` REAL NOT NULL, PRIMARY KEY(`storytellerServerId`, `storytellerBookId`, `absServerId`, `absLibraryItemId`))");
        // Same four ids as the candidates table, plus scope as the third of five key columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readaloud_dismissals` (`storytellerServerId` TEXT NOT NULL, `storytellerBookId` TEXT NOT NULL, `scope` TEXT NOT NULL, `absServerId` TEXT NOT NULL, `absLibraryItemId` TEXT NOT NULL, PRIMARY KEY(`storytellerServerId`, `storytellerBookId`, `scope`, `absServerId`, `absLibraryItemId`))");
        // Keyed by the pair of checksums; perChapterMapsBlob and builtAt are NOT NULL with no
        // defaults.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cross_epub_index` (`absEpubChecksum` TEXT NOT NULL, `storytellerEpubChecksum` TEXT NOT NULL, `perChapterMapsBlob` TEXT NOT NULL, `builtAt` INTEGER NOT NULL, PRIMARY KEY(`absEpubChecksum`, `storytellerEpubChecksum`))");
        // Keyed by its own id. serverId and itemId are plain NOT NULL columns here, which is why
        // onValidateSchema gives them key position 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `annotations` (`id` TEXT NOT NULL, `serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `cfi` TEXT NOT NULL, `color` TEXT NOT NULL, `note` TEXT, `textSnippet` TEXT NOT NULL, `chapterHref` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `originDeviceId` TEXT NOT NULL, `lastModifiedByDeviceId` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `projectedStartSec` REAL NOT NULL DEFAULT 0, `projectedEndSec` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // progression and fragmentRef may be NULL; href and localUpdatedAt may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readaloud_resume_positions` (`serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `href` TEXT NOT NULL, `progression` REAL, `fragmentRef` TEXT, `localUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `itemId`))");
        // The key uses bookId rather than itemId. speed and queueEditState may be NULL; the other
        // five non-key columns are NOT NULL and default to 0 or ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `audio_playback_preferences` (`serverId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `speed` REAL, `queueEditState` TEXT, `positionMs` INTEGER NOT NULL DEFAULT 0, `positionUpdatedAt` INTEGER NOT NULL DEFAULT 0, `positionDeviceName` TEXT NOT NULL DEFAULT '', `oneTapSeekEnabled` INTEGER NOT NULL DEFAULT 0, `preservePitchWhenSpeeding` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`serverId`, `bookId`))");
        // intraChapterOffsetMs has DEFAULT 0 here and in audiobook_bookmarks, matching the "0"
        // default in both validation maps.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `audiobook_positions` (`serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `positionSec` REAL NOT NULL, `localUpdatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `intraChapterOffsetMs` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`serverId`, `itemId`))");
        // Keyed by id alone like annotations. deleted is NOT NULL with no default, so every insert
        // must supply it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `audiobook_bookmarks` (`id` TEXT NOT NULL, `serverId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `positionSec` REAL NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `localUpdatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `intraChapterOffsetMs` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Uses the shared constant, so this sessions table is identical to the one any other user
        // of CREATE_SESSIONS creates.
        SQLite.execSQL(connection, CREATE_SESSIONS);
        // room_master_table is not an entity table. It is absent from dropAllTables and
        // onValidateSchema, so its row survives a drop.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single hash row, even when createAllTables
        // runs again after a drop. The hash literal must equal the one passed to the constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4234c9175f81d575c89ecb89ca563bce')");
    }

    /**
     * Drops the same 19 tables createAllTables makes, in the same order. A table added there but
     * not here would outlive a destructive reset, and the later IF NOT EXISTS create would keep
     * its old columns.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS on every statement means a database missing some of these tables is still
        // cleared without an error.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `servers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `libraries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `library_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `series`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `series_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collection_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reading_positions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `book_formatting_preferences`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readaloud_links`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readaloud_candidates`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readaloud_dismissals`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cross_epub_index`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `annotations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readaloud_resume_positions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `audio_playback_preferences`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `audiobook_positions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `audiobook_bookmarks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sessions`");
    }

    /**
     * Nothing to do after the tables are created; all setup lives in createAllTables.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /**
     * Called whenever the database is opened, after creation or migration, not only on first
     * install.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        // What the generated subclass does through its protected internalInitInvalidationTracker:
        // observers are notified of changes only once the tracker knows this connection.
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    /**
     * Called on an existing database before the migration steps run.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes Room's FTS content-sync triggers from the connection before migrations change
        // any tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * No work after migrations; onValidateSchema is where the migrated schema is checked.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * For each of the 19 tables, in creation order, this builds the expected column map and
     * compares it with what TableInfo.read finds. The first table that differs ends the check with
     * a false result whose message shows both descriptions. Only when all 19 agree is a true
     * result returned.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The Column arguments are name, declared type, NOT NULL, primary-key position and default
        // text (Java null for none). The key position is 0 outside the key and 1-based inside it;
        // CREATED_FROM_ENTITY marks the column as built from the entity.
        Map<String, TableInfo.Column> serversColumns = new HashMap<>();
        // id is the only key column, so its position is 1. Each map key equals the column name,
        // and map order does not affect the comparison.
        serversColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        serversColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        serversColumns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        serversColumns.put("insecureConnectionAllowed", new TableInfo.Column("insecureConnectionAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        serversColumns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        serversColumns.put("serverType", new TableInfo.Column("serverType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets state that the table should have no foreign keys and no indices.
        TableInfo serversInfo = new TableInfo("servers", serversColumns, new HashSet<>(), new HashSet<>());
        // Reads the table as it exists on this connection, after any migrations have run.
        TableInfo serversFound = TableInfo.read(connection, "servers");
        if (!serversInfo.equals(serversFound)) {
            // Returning here skips every later table, so a failure report only ever names the
            // first mismatch in this order.
            return new RoomOpenDelegate.ValidationResult(false, "servers(servers).\n Expected:\n" + serversInfo + "\n Found:\n" + serversFound);
        }
        Map<String, TableInfo.Column> librariesColumns = new HashMap<>();
        // id is declared first but is second in PRIMARY KEY(serverId, id), so it gets position 2;
        // serverId, put below, gets 1.
        librariesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        librariesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        librariesColumns.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        librariesColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        librariesColumns.put("isUnsupported", new TableInfo.Column("isUnsupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo librariesInfo = new TableInfo("libraries", librariesColumns, new HashSet<>(), new HashSet<>());
        TableInfo librariesFound = TableInfo.read(connection, "libraries");
        if (!librariesInfo.equals(librariesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "libraries(libraries).\n Expected:\n" + librariesInfo + "\n Found:\n" + librariesFound);
        }
        // Same key shape as libraries: serverId at 1, id at 2, and the other 21 columns at 0.
        Map<String, TableInfo.Column> libraryItemsColumns = new HashMap<>();
        libraryItemsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // coverUrl and the other optional fields pass false for NOT NULL and no default, matching
        // plain TEXT, REAL or INTEGER columns without NOT NULL.
        libraryItemsColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("readingProgress", new TableInfo.Column("readingProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("ebookFileIno", new TableInfo.Column("ebookFileIno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("ebookFormat", new TableInfo.Column("ebookFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("hasAudio", new TableInfo.Column("hasAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("audioDurationSec", new TableInfo.Column("audioDurationSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("publishedYear", new TableInfo.Column("publishedYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("lastOpenedAt", new TableInfo.Column("lastOpenedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        libraryItemsColumns.put("asin", new TableInfo.Column("asin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with default text "0", as in the statement's DEFAULT 0.
        libraryItemsColumns.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Nullable, but it still has a default. It is written as the text "NULL" to match DEFAULT
        // NULL, which differs from passing Java null (no default at all).
        libraryItemsColumns.put("hiddenByName", new TableInfo.Column("hiddenByName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        TableInfo libraryItemsInfo = new TableInfo("library_items", libraryItemsColumns, new HashSet<>(), new HashSet<>());
        TableInfo libraryItemsFound = TableInfo.read(connection, "library_items");
        if (!libraryItemsInfo.equals(libraryItemsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "library_items(library_items).\n Expected:\n" + libraryItemsInfo + "\n Found:\n" + libraryItemsFound);
        }
        // Keyed by id alone at position 1; coverUrl is the only nullable column.
        Map<String, TableInfo.Column> seriesColumns = new HashMap<>();
        seriesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        seriesColumns.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        seriesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        seriesColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        seriesColumns.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo seriesInfo = new TableInfo("series", seriesColumns, new HashSet<>(), new HashSet<>());
        TableInfo seriesFound = TableInfo.read(connection, "series");
        if (!seriesInfo.equals(seriesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "series(series).\n Expected:\n" + seriesInfo + "\n Found:\n" + seriesFound);
        }
        // Same key as series; all four columns are NOT NULL.
        Map<String, TableInfo.Column> collectionsColumns = new HashMap<>();
        collectionsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        collectionsColumns.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        collectionsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        collectionsColumns.put("bookCount", new TableInfo.Column("bookCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo collectionsInfo = new TableInfo("collections", collectionsColumns, new HashSet<>(), new HashSet<>());
        TableInfo collectionsFound = TableInfo.read(connection, "collections");
        if (!collectionsInfo.equals(collectionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "collections(collections).\n Expected:\n" + collectionsInfo + "\n Found:\n" + collectionsFound);
        }
        // The three key columns get positions 1 to 3 in PRIMARY KEY order; sequenceOrder is
        // outside the key at 0.
        Map<String, TableInfo.Column> seriesItemsColumns = new HashMap<>();
        seriesItemsColumns.put("seriesId", new TableInfo.Column("seriesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        seriesItemsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        seriesItemsColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        seriesItemsColumns.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo seriesItemsInfo = new TableInfo("series_items", seriesItemsColumns, new HashSet<>(), new HashSet<>());
        TableInfo seriesItemsFound = TableInfo.read(connection, "series_items");
        if (!seriesItemsInfo.equals(seriesItemsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "series_items(series_items).\n Expected:\n" + seriesItemsInfo + "\n Found:\n" + seriesItemsFound);
        }
        // Every column of collection_items is in the key, so no column has position 0.
        Map<String, TableInfo.Column> collectionItemsColumns = new HashMap<>();
        collectionItemsColumns.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        collectionItemsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        collectionItemsColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo collectionItemsInfo = new TableInfo("collection_items", collectionItemsColumns, new HashSet<>(), new HashSet<>());
        TableInfo collectionItemsFound = TableInfo.read(connection, "collection_items");
        if (!collectionItemsInfo.equals(collectionItemsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "collection_items(collection_items).\n Expected:\n" + collectionItemsInfo + "\n Found:\n" + collectionItemsFound);
        }
        // Key positions 1 and 2 follow PRIMARY KEY(serverId, itemId); the three other columns are
        // NOT NULL with no defaults.
        Map<String, TableInfo.Column> readingPositionsColumns = new HashMap<>();
        readingPositionsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        readingPositionsColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        readingPositionsColumns.put("cfi", new TableInfo.Column("cfi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readingPositionsColumns.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readingPositionsColumns.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo readingPositionsInfo = new TableInfo("reading_positions", readingPositionsColumns, new HashSet<>(), new HashSet<>());
        TableInfo readingPositionsFound = TableInfo.read(connection, "reading_positions");
        if (!readingPositionsInfo.equals(readingPositionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "reading_positions(reading_positions).\n Expected:\n" + readingPositionsInfo + "\n Found:\n" + readingPositionsFound);
        }
        // Mirrors the long CREATE statement: two key columns, twelve nullable columns with no
        // default, then twelve NOT NULL columns whose defaults are given as SQL text.
        Map<String, TableInfo.Column> bookFormattingPreferencesColumns = new HashMap<>();
        bookFormattingPreferencesColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("fontSize", new TableInfo.Column("fontSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("fontFamily", new TableInfo.Column("fontFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("lineSpacing", new TableInfo.Column("lineSpacing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("margins", new TableInfo.Column("margins", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("orientation", new TableInfo.Column("orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("showChapterMap", new TableInfo.Column("showChapterMap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("showReadingProgressLabels", new TableInfo.Column("showReadingProgressLabels", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("showCurrentChapterLabel", new TableInfo.Column("showCurrentChapterLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("doublePageSpread", new TableInfo.Column("doublePageSpread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("justifyText", new TableInfo.Column("justifyText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("showReadingTimeEstimate", new TableInfo.Column("showReadingTimeEstimate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("letterSpacing", new TableInfo.Column("letterSpacing", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Numeric defaults are bare digits ("24", "12", "100"), while text defaults keep their
        // single quotes ("'PAGINATED'"), exactly as they appear in the DEFAULT clauses.
        bookFormattingPreferencesColumns.put("pageMarginVertical", new TableInfo.Column("pageMarginVertical", "INTEGER", true, 0, "24", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("lineSpacingMultiplier", new TableInfo.Column("lineSpacingMultiplier", "INTEGER", true, 0, "12", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("readingMode", new TableInfo.Column("readingMode", "TEXT", true, 0, "'PAGINATED'", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("columnMode", new TableInfo.Column("columnMode", "TEXT", true, 0, "'AUTO'", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("pageTurnAnimation", new TableInfo.Column("pageTurnAnimation", "TEXT", true, 0, "'CURL'", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("continuousRTL", new TableInfo.Column("continuousRTL", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("fontPathEpub", new TableInfo.Column("fontPathEpub", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("textAlignment", new TableInfo.Column("textAlignment", "TEXT", true, 0, "'SOURCE'", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("contrast", new TableInfo.Column("contrast", "INTEGER", true, 0, "100", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("asbplayerMediaTimingEnabled", new TableInfo.Column("asbplayerMediaTimingEnabled", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        bookFormattingPreferencesColumns.put("asbplayerTimingDeviceId", new TableInfo.Column("asbplayerTimingDeviceId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        TableInfo bookFormattingPreferencesInfo = new TableInfo("book_formatting_preferences", bookFormattingPreferencesColumns, new HashSet<>(), new HashSet<>());
        TableInfo bookFormattingPreferencesFound = TableInfo.read(connection, "book_formatting_preferences");
        if (!bookFormattingPreferencesInfo.equals(bookFormattingPreferencesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "book_formatting_preferences(book_formatting_preferences).\n Expected:\n" + bookFormattingPreferencesInfo + "\n Found:\n" + bookFormattingPreferencesFound);
        }
        // Only the two abs columns are in the key (positions 1 and 2); the storyteller ids are
        // plain NOT NULL columns.
        Map<String, TableInfo.Column> readaloudLinksColumns = new HashMap<>();
        readaloudLinksColumns.put("absServerId", new TableInfo.Column("absServerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("absLibraryItemId", new TableInfo.Column("absLibraryItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("storytellerServerId", new TableInfo.Column("storytellerServerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("storytellerBookId", new TableInfo.Column("storytellerBookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("userConfirmed", new TableInfo.Column("userConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudLinksColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo readaloudLinksInfo = new TableInfo("readaloud_links", readaloudLinksColumns, new HashSet<>(), new HashSet<>());
        TableInfo readaloudLinksFound = TableInfo.read(connection, "readaloud_links");
        if (!readaloudLinksInfo.equals(readaloudLinksFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "readaloud_links(readaloud_links).\n Expected:\n" + readaloudLinksInfo + "\n Found:\n" + readaloudLinksFound);
        }
        // The four key columns are numbered 1 to 4 in the order storyteller server, storyteller
        // book, abs server, abs item; score alone is outside the key.
        Map<String, TableInfo.Column> readaloudCandidatesColumns = new HashMap<>();
        readaloudCandidatesColumns.put("storytellerServerId", new TableInfo.Column("storytellerServerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudCandidatesColumns.put("storytellerBookId", new TableInfo.Column("storytellerBookId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudCandidatesColumns.put("absServerId", new TableInfo.Column("absServerId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudCandidatesColumns.put("absLibraryItemId", new TableInfo.Column("absLibraryItemId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudCandidatesColumns.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo readaloudCandidatesInfo = new TableInfo("readaloud_candidates", readaloudCandidatesColumns, new HashSet<>(), new HashSet<>());
        TableInfo readaloudCandidatesFound = TableInfo.read(connection, "readaloud_candidates");
        if (!readaloudCandidatesInfo.equals(readaloudCandidatesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "readaloud_candidates(readaloud_candidates).\n Expected:\n" + readaloudCandidatesInfo + "\n Found:\n" + readaloudCandidatesFound);
        }
        // Five key columns numbered 1 to 5, with scope third, as in the statement's PRIMARY KEY
        // clause.
        Map<String, TableInfo.Column> readaloudDismissalsColumns = new HashMap<>();
        readaloudDismissalsColumns.put("storytellerServerId", new TableInfo.Column("storytellerServerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudDismissalsColumns.put("storytellerBookId", new TableInfo.Column("storytellerBookId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudDismissalsColumns.put("scope", new TableInfo.Column("scope", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudDismissalsColumns.put("absServerId", new TableInfo.Column("absServerId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudDismissalsColumns.put("absLibraryItemId", new TableInfo.Column("absLibraryItemId", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo readaloudDismissalsInfo = new TableInfo("readaloud_dismissals", readaloudDismissalsColumns, new HashSet<>(), new HashSet<>());
        TableInfo readaloudDismissalsFound = TableInfo.read(connection, "readaloud_dismissals");
        if (!readaloudDismissalsInfo.equals(readaloudDismissalsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "readaloud_dismissals(readaloud_dismissals).\n Expected:\n" + readaloudDismissalsInfo + "\n Found:\n" + readaloudDismissalsFound);
        }
        // The key is the checksum pair; the other two columns are NOT NULL with no defaults.
        Map<String, TableInfo.Column> crossEpubIndexColumns = new HashMap<>();
        crossEpubIndexColumns.put("absEpubChecksum", new TableInfo.Column("absEpubChecksum", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        crossEpubIndexColumns.put("storytellerEpubChecksum", new TableInfo.Column("storytellerEpubChecksum", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        crossEpubIndexColumns.put("perChapterMapsBlob", new TableInfo.Column("perChapterMapsBlob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        crossEpubIndexColumns.put("builtAt", new TableInfo.Column("builtAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo crossEpubIndexInfo = new TableInfo("cross_epub_index", crossEpubIndexColumns, new HashSet<>(), new HashSet<>());
        TableInfo crossEpubIndexFound = TableInfo.read(connection, "cross_epub_index");
        if (!crossEpubIndexInfo.equals(crossEpubIndexFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "cross_epub_index(cross_epub_index).\n Expected:\n" + crossEpubIndexInfo + "\n Found:\n" + crossEpubIndexFound);
        }
        // Sixteen columns. Only note is nullable, and only the two projected REAL columns have
        // defaults.
        Map<String, TableInfo.Column> annotationsColumns = new HashMap<>();
        annotationsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // serverId and itemId are NOT NULL but sit at position 0, since annotations are keyed by
        // id only.
        annotationsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("cfi", new TableInfo.Column("cfi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("textSnippet", new TableInfo.Column("textSnippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("chapterHref", new TableInfo.Column("chapterHref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("originDeviceId", new TableInfo.Column("originDeviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("lastModifiedByDeviceId", new TableInfo.Column("lastModifiedByDeviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both projected columns are REAL with default "0"; the statement writes DEFAULT 0 for
        // each.
        annotationsColumns.put("projectedStartSec", new TableInfo.Column("projectedStartSec", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        annotationsColumns.put("projectedEndSec", new TableInfo.Column("projectedEndSec", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        TableInfo annotationsInfo = new TableInfo("annotations", annotationsColumns, new HashSet<>(), new HashSet<>());
        TableInfo annotationsFound = TableInfo.read(connection, "annotations");
        if (!annotationsInfo.equals(annotationsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "annotations(annotations).\n Expected:\n" + annotationsInfo + "\n Found:\n" + annotationsFound);
        }
        // progression and fragmentRef are the only nullable columns; neither has a default.
        Map<String, TableInfo.Column> readaloudResumePositionsColumns = new HashMap<>();
        readaloudResumePositionsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudResumePositionsColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudResumePositionsColumns.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudResumePositionsColumns.put("progression", new TableInfo.Column("progression", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudResumePositionsColumns.put("fragmentRef", new TableInfo.Column("fragmentRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        readaloudResumePositionsColumns.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo readaloudResumePositionsInfo = new TableInfo("readaloud_resume_positions", readaloudResumePositionsColumns, new HashSet<>(), new HashSet<>());
        TableInfo readaloudResumePositionsFound = TableInfo.read(connection, "readaloud_resume_positions");
        if (!readaloudResumePositionsInfo.equals(readaloudResumePositionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "readaloud_resume_positions(readaloud_resume_positions).\n Expected:\n" + readaloudResumePositionsInfo + "\n Found:\n" + readaloudResumePositionsFound);
        }
        // The key columns are serverId and bookId. speed and queueEditState are nullable, and the
        // other five are NOT NULL with defaults "0" or "''".
        Map<String, TableInfo.Column> audioPlaybackPreferencesColumns = new HashMap<>();
        audioPlaybackPreferencesColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("queueEditState", new TableInfo.Column("queueEditState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("positionUpdatedAt", new TableInfo.Column("positionUpdatedAt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("positionDeviceName", new TableInfo.Column("positionDeviceName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("oneTapSeekEnabled", new TableInfo.Column("oneTapSeekEnabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        audioPlaybackPreferencesColumns.put("preservePitchWhenSpeeding", new TableInfo.Column("preservePitchWhenSpeeding", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        TableInfo audioPlaybackPreferencesInfo = new TableInfo("audio_playback_preferences", audioPlaybackPreferencesColumns, new HashSet<>(), new HashSet<>());
        TableInfo audioPlaybackPreferencesFound = TableInfo.read(connection, "audio_playback_preferences");
        if (!audioPlaybackPreferencesInfo.equals(audioPlaybackPreferencesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "audio_playback_preferences(audio_playback_preferences).\n Expected:\n" + audioPlaybackPreferencesInfo + "\n Found:\n" + audioPlaybackPreferencesFound);
        }
        // Same shape as reading_positions, with positionSec in place of cfi, plus
        // intraChapterOffsetMs defaulting to "0".
        Map<String, TableInfo.Column> audiobookPositionsColumns = new HashMap<>();
        audiobookPositionsColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookPositionsColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookPositionsColumns.put("positionSec", new TableInfo.Column("positionSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookPositionsColumns.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookPositionsColumns.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookPositionsColumns.put("intraChapterOffsetMs", new TableInfo.Column("intraChapterOffsetMs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        TableInfo audiobookPositionsInfo = new TableInfo("audiobook_positions", audiobookPositionsColumns, new HashSet<>(), new HashSet<>());
        TableInfo audiobookPositionsFound = TableInfo.read(connection, "audiobook_positions");
        if (!audiobookPositionsInfo.equals(audiobookPositionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "audiobook_positions(audiobook_positions).\n Expected:\n" + audiobookPositionsInfo + "\n Found:\n" + audiobookPositionsFound);
        }
        // Keyed by id alone like annotations. Every column is NOT NULL, and only
        // intraChapterOffsetMs has a default.
        Map<String, TableInfo.Column> audiobookBookmarksColumns = new HashMap<>();
        audiobookBookmarksColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("positionSec", new TableInfo.Column("positionSec", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("lastSyncedAt", new TableInfo.Column("lastSyncedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        audiobookBookmarksColumns.put("intraChapterOffsetMs", new TableInfo.Column("intraChapterOffsetMs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        TableInfo audiobookBookmarksInfo = new TableInfo("audiobook_bookmarks", audiobookBookmarksColumns, new HashSet<>(), new HashSet<>());
        TableInfo audiobookBookmarksFound = TableInfo.read(connection, "audiobook_bookmarks");
        if (!audiobookBookmarksInfo.equals(audiobookBookmarksFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "audiobook_bookmarks(audiobook_bookmarks).\n Expected:\n" + audiobookBookmarksInfo + "\n Found:\n" + audiobookBookmarksFound);
        }
        // The last table checked. These entries must match CREATE_SESSIONS, the only statement
        // kept in a constant.
        Map<String, TableInfo.Column> sessionsColumns = new HashMap<>();
        sessionsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("activityRate", new TableInfo.Column("activityRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("transcriptWriterId", new TableInfo.Column("transcriptWriterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        sessionsColumns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like every other table here, sessions is expected to have no foreign keys and no
        // indices.
        TableInfo sessionsInfo = new TableInfo("sessions", sessionsColumns, new HashSet<>(), new HashSet<>());
        TableInfo sessionsFound = TableInfo.read(connection, "sessions");
        if (!sessionsInfo.equals(sessionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "sessions(sessions).\n Expected:\n" + sessionsInfo + "\n Found:\n" + sessionsFound);
        }
        // Reached only when all 19 tables matched, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
