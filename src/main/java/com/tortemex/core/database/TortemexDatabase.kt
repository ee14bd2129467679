/*
 * Declares the Room schema at version 37: the entity classes, the DAO getters that Room implements
 * in TortemexDatabase_Impl, and the hand-written migrations that move an older database file up
 * one version at a time. Each migration is a companion field holding an object whose migrate runs
 * raw SQL on the open database. Room selects steps by their start and end versions, so their order
 * in the companion does not matter; 36→37 sits before 35→36. A step rebuilds a table when its
 * primary key changes, adds NOT NULL columns with defaults, or runs nothing.
 */
package com.tortemex.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.AnnotationDao
import unnamed.AnnotationEntity
import unnamed.AudioPlaybackPreference as AudioPlaybackPreferencesEntity
import unnamed.AudiobookBookmark as AudiobookBookmarkEntity
import unnamed.AudiobookDao
import unnamed.AudiobookPosition as AudiobookPositionEntity
import unnamed.BookFormattingPreference as BookFormattingPreferencesEntity
import unnamed.BookLink as BookLinkEntity
import unnamed.BookMetaRow as CollectionItemCrossRef
import unnamed.BookPreferencesDao
import unnamed.BookmarkDao
import unnamed.CandidateDao
import unnamed.CandidateRecord as ReadaloudCandidateEntity
import unnamed.CollectionDao
import unnamed.CollectionEntity
import unnamed.CrossEpubIndex as ReadaloudIndexEntity
import unnamed.CrossIndexDao
import unnamed.LibraryDao
import unnamed.LibraryEntity
import unnamed.LibraryItemDao
import unnamed.LibraryItemEntity
import unnamed.PlaybackDao
import unnamed.ReadAloudResumePosition as ReadaloudResumePositionEntity
import unnamed.ReadaloudDao
import unnamed.ReadaloudDismissalDao
import unnamed.ReadingPositionDao
import unnamed.ReadingPositionRow as ReadingPositionEntity
import unnamed.RoomTypeConverters
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SeriesItemEntity as SeriesItemCrossRef
import unnamed.ServerDao
import unnamed.ServerRecord as ServerEntity
import unnamed.SyncDao
import unnamed.SyncTarget as ReadaloudDismissalEntity

/**
 * version must equal the end version of the newest step, 36→37. Raising it without adding a
 * matching Migration leaves this companion with no step from 37 onward.
 */
@Database(
  entities = [
    ServerEntity::class,
    LibraryEntity::class,
    LibraryItemEntity::class,
    SeriesEntity::class,
    CollectionEntity::class,
    SeriesItemCrossRef::class,
    CollectionItemCrossRef::class,
    ReadingPositionEntity::class,
    BookFormattingPreferencesEntity::class,
    BookLinkEntity::class,
    ReadaloudCandidateEntity::class,
    ReadaloudDismissalEntity::class,
    ReadaloudIndexEntity::class,
    AnnotationEntity::class,
    ReadaloudResumePositionEntity::class,
    AudioPlaybackPreferencesEntity::class,
    AudiobookPositionEntity::class,
    AudiobookBookmarkEntity::class,
  ],
  version = 37,
)
/**
 * RoomTypeConverters applies to every entity and DAO of this database, not to one field.
 */
@TypeConverters(RoomTypeConverters::class)
abstract class TortemexDatabase : RoomDatabase() {
  /**
   * Room generates each abstract getter in TortemexDatabase_Impl, and there every getter returns a
   * single lazily built instance.
   */
  abstract fun getServerDao(): ServerDao
  abstract fun getLibraryDao(): LibraryDao
  abstract fun getItemDao(): LibraryItemDao
  abstract fun getCandidateDao(): CandidateDao
  abstract fun getSeriesDao(): SeriesDao
  abstract fun getCollectionDao(): CollectionDao
  abstract fun getPositionDao(): ReadingPositionDao
  abstract fun getPreferencesDao(): BookPreferencesDao
  abstract fun getBookmarkDao(): BookmarkDao
  abstract fun getReadaloudDao(): ReadaloudDao
  abstract fun getDismissalDao(): ReadaloudDismissalDao
  abstract fun getCrossIndexDao(): CrossIndexDao
  abstract fun getPlaybackDao(): PlaybackDao
  abstract fun getAnnotationDao(): AnnotationDao
  abstract fun getSyncDao(): SyncDao
  abstract fun getAudiobookDao(): AudiobookDao
  /** ProgressMerger's DAO (ProviderFactory index 62): its rows are stored in readaloud_resume_positions. */
  abstract fun getProgressDao(): unnamed.RequestBuffer
  /** SessionRepository's DAO: the listening sessions (version 37). */
  abstract fun getSessionService(): unnamed.SessionService


  companion object {
    // Adds the hidden-state columns (hidden, hiddenByName) to library_items.
    @JvmField
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite's ADD COLUMN needs a non-null default for a NOT NULL column, so every existing
        // item gets hidden = 0.
        db.execSQL(
          "ALTER TABLE library_items ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0",
        )
        // hiddenByName is nullable, so existing items hold NULL until written.
        db.execSQL(
          "ALTER TABLE library_items ADD COLUMN hiddenByName TEXT DEFAULT NULL",
        )
      }
    }
    // Unwraps note bodies that were stored as a JSON object with a "body" field.
    @JvmField
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Only plain notes change: a row with no quotePassage and an empty color. For example,
        // noteBody '{"body":"hi"}' becomes 'hi'. Plain text fails json_valid, and '{"text":"x"}'
        // has no $.body, so both are left as they are.
        db.execSQL(
          """
          UPDATE annotations
          SET noteBody = json_extract(noteBody, '$.body')
          WHERE quotePassage IS NULL
            AND color = ''
            AND noteBody IS NOT NULL
            AND json_valid(noteBody)
            AND json_type(noteBody, '$.body') IS NOT NULL
          """.trimIndent(),
        )
      }
    }

    @JvmField
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
      // This step runs no statement, so a version 3 database reaches 4 with the same tables; the
      // step keeps the chain of single-version steps unbroken.
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    // Rebuilds readaloud_links with a composite primary key (absBookId, absAudiobookId).
    @JvmField
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
      // SQLite cannot change a primary key in place, so the table is rebuilt and swapped. Step 3
      // removes an untimed legacy row that is older than its book's real row, measured by the
      // later of timingMappedAt (0 if NULL) and createdAt: legacy created 100 against real created
      // 150 and mapped 200 gives 100 < 200, so the legacy row goes. Step 4 removes a real row
      // older than a surviving legacy row: real created 80 and unmapped, against legacy created
      // 120, gives 120 > 80. Step 4 needs a legacy row that is still there, so a colliding book
      // keeps at least one row.
      override fun migrate(db: SupportSQLiteDatabase) {
        // 1. Create new table with composite PK
        db.execSQL(
          """CREATE TABLE `readaloud_links_new` (
            `absBookId` TEXT NOT NULL, `absItemId` TEXT NOT NULL, `epubItemId` TEXT NOT NULL,
            `absAudiobookId` TEXT, `createdAt` INTEGER NOT NULL, `timingOffsetMs` INTEGER,
            `isManual` INTEGER NOT NULL, `timingMappedAt` INTEGER,
            PRIMARY KEY(`absBookId`, `absAudiobookId`),
            FOREIGN KEY(`absBookId`) REFERENCES `library_items`(`id`) ON DELETE CASCADE
          )""".trimIndent(),
        )
        // 2. Copy all rows; legacy rows (NULL absAudiobookId) normalise to '' via
        //    COALESCE.
        db.execSQL(
          """INSERT INTO `readaloud_links_new`
          SELECT `absBookId`, `absItemId`, `epubItemId`,
                 COALESCE(`absAudiobookId`, ''),
                 `createdAt`, `timingOffsetMs`, `isManual`, `timingMappedAt`
          FROM `readaloud_links`""".trimIndent(),
        )
        // 3. Detect and evict duplicates: if a legacy row collides with a real
        //    audiobookId'd row for the same absBookId, keep the more recent writer.
        db.execSQL(
          """WITH legacy_collision AS (
            SELECT new.absBookId FROM `readaloud_links_new` new
            WHERE new.absAudiobookId = ''
              AND EXISTS (
                SELECT 1 FROM `readaloud_links_new` old
                WHERE old.absBookId = new.absBookId AND old.absAudiobookId != ''
              )
          )
          DELETE FROM `readaloud_links_new`
          WHERE absAudiobookId = ''
            AND absBookId IN (SELECT absBookId FROM legacy_collision)
            AND timingMappedAt IS NULL
            AND createdAt < (
              SELECT MAX(COALESCE(timingMappedAt, 0), createdAt)
              FROM `readaloud_links_new` real
              WHERE real.absBookId = `readaloud_links_new`.absBookId
                AND real.absAudiobookId != ''
            )""".trimIndent(),
        )
        // 4. Drop collided real rows whose legacy counterpart has a more-recent writer.
        db.execSQL(
          """WITH legacy_collision AS (
            SELECT new.absBookId FROM `readaloud_links_new` new
            WHERE new.absAudiobookId = ''
              AND EXISTS (
                SELECT 1 FROM `readaloud_links_new` old
                WHERE old.absBookId = new.absBookId AND old.absAudiobookId != ''
              )
          )
          DELETE FROM `readaloud_links_new`
          WHERE absAudiobookId != ''
            AND absBookId IN (SELECT absBookId FROM legacy_collision)
            AND EXISTS (
              SELECT 1 FROM `readaloud_links_new` legacy
              WHERE legacy.absBookId = `readaloud_links_new`.absBookId
                AND legacy.absAudiobookId = ''
                AND legacy.createdAt > COALESCE(`readaloud_links_new`.timingMappedAt,
                                                 `readaloud_links_new`.createdAt)
            )""".trimIndent(),
        )
        // 5. Swap tables
        db.execSQL("DROP TABLE `readaloud_links`")
        // The rename can only happen after the old table is dropped, because the name must be
        // free. Dropping the old table also drops its indexes, which is why the absBookId index is
        // created again next.
        db.execSQL("ALTER TABLE `readaloud_links_new` RENAME TO `readaloud_links`")
        // 6. Recreate FK index
        db.execSQL(
          "CREATE INDEX IF NOT EXISTS `index_readaloud_links_absBookId` ON `readaloud_links` (`absBookId`)",
        )
      }
    }

    // Adds absAudiobookId to readaloud_candidates as part of the composite PK
    // (absBookId, absAudiobookId); existing rows get ''.
    @JvmField
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
      // The table is rebuilt instead of altered because the new column joins the primary key.
      // Every copied row gets '' for it, so each old absBookId becomes a single row keyed
      // (absBookId, '').
      override fun migrate(db: SupportSQLiteDatabase) {
        // 1. Create new table with composite PK
        db.execSQL(
          """CREATE TABLE `readaloud_candidates_new` (
            `absBookId` TEXT NOT NULL,
            `absAudiobookId` TEXT NOT NULL,
            `epubItemId` TEXT,
            `score` INTEGER NOT NULL,
            `matchReasons` TEXT NOT NULL,
            `tier` INTEGER NOT NULL,
            `scannedAt` INTEGER NOT NULL,
            PRIMARY KEY(`absBookId`, `absAudiobookId`)
          )""".trimIndent(),
        )
        // 2. Copy all existing rows; absAudiobookId defaults to ''
        db.execSQL(
          """INSERT INTO `readaloud_candidates_new`
             SELECT `absBookId`, '', `epubItemId`, `score`,
                    `matchReasons`, `tier`, `scannedAt`
             FROM `readaloud_candidates`""".trimIndent(),
        )
        // 3. Swap tables
        db.execSQL("DROP TABLE `readaloud_candidates`")
        // As in MIGRATION_4_5, the rename must come after the drop so that the old name is free.
        db.execSQL("ALTER TABLE `readaloud_candidates_new` RENAME TO `readaloud_candidates`")
      }
    }

    // Drops player_queue_entity and keeps queue and position state in
    // audio_playback_preferences instead.
    @JvmField
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Dropping the table discards its rows; none of the SQL here copies them into the new
        // columns.
        db.execSQL("DROP TABLE `player_queue_entity`")
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `queueEditState` TEXT")
        // A NOT NULL column added by ALTER needs a default, so existing rows start at positionMs
        // 0, positionUpdatedAt 0 and an empty positionDeviceName. queueEditState is nullable and
        // starts as NULL.
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `positionMs` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `positionUpdatedAt` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `positionDeviceName` TEXT NOT NULL DEFAULT ''")
      }
    }

    // Adds optional bookTitle/bookSeries TEXT columns to readaloud_candidates.
    @JvmField
    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Both columns are nullable, so existing candidates hold NULL for them.
        db.execSQL("ALTER TABLE `readaloud_candidates` ADD COLUMN `bookTitle` TEXT")
        db.execSQL("ALTER TABLE `readaloud_candidates` ADD COLUMN `bookSeries` TEXT")
      }
    }

    // Drops the bookTitle/bookSeries columns added in MIGRATION_7_8.
    // ALTER TABLE … DROP COLUMN requires SQLite 3.35 or newer.
    @JvmField
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // After this step a version 9 database has the same readaloud_candidates columns as at
        // version 7, and any titles or series written in between are lost.
        db.execSQL("ALTER TABLE `readaloud_candidates` DROP COLUMN `bookTitle`")
        db.execSQL("ALTER TABLE `readaloud_candidates` DROP COLUMN `bookSeries`")
      }
    }

    // Adds projected start/end times to annotations.
    @JvmField
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Existing annotations get 0.0 for both the projected start and the projected end.
        db.execSQL("ALTER TABLE `annotations` ADD COLUMN `projectedStartSec` REAL NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `annotations` ADD COLUMN `projectedEndSec` REAL NOT NULL DEFAULT 0")
      }
    }

    @JvmField
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
      // Like 3→4, this step and every later empty step up to 28→29 changes only the version
      // number. Deleting one leaves this companion with no step from that version to the next.
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_11_12: Migration = object : Migration(11, 12) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_12_13: Migration = object : Migration(12, 13) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    // Adds intraChapterOffsetMs to audiobook positions and bookmarks.
    @JvmField
    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite adds one column per ALTER, so each table needs its own statement. Existing
        // positions and bookmarks both get an offset of 0.
        db.execSQL("ALTER TABLE `audiobook_positions` ADD COLUMN `intraChapterOffsetMs` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `audiobook_bookmarks` ADD COLUMN `intraChapterOffsetMs` INTEGER NOT NULL DEFAULT 0")
      }
    }

    @JvmField
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_17_18: Migration = object : Migration(17, 18) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_18_19: Migration = object : Migration(18, 19) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_19_20: Migration = object : Migration(19, 20) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_20_21: Migration = object : Migration(20, 21) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_21_22: Migration = object : Migration(21, 22) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_22_23: Migration = object : Migration(22, 23) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_23_24: Migration = object : Migration(23, 24) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_24_25: Migration = object : Migration(24, 25) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_25_26: Migration = object : Migration(25, 26) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_26_27: Migration = object : Migration(26, 27) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_27_28: Migration = object : Migration(27, 28) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_28_29: Migration = object : Migration(28, 29) {
      override fun migrate(db: SupportSQLiteDatabase) {
      }
    }

    @JvmField
    val MIGRATION_29_30: Migration = object : Migration(29, 30) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Existing formatting rows get letterSpacing 0.
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `letterSpacing` INTEGER NOT NULL DEFAULT 0")
      }
    }

    @JvmField
    val MIGRATION_30_31: Migration = object : Migration(30, 31) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Existing formatting rows get pageMarginVertical 24; rows inserted later take their value
        // from the entity.
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `pageMarginVertical` INTEGER NOT NULL DEFAULT 24")
      }
    }

    @JvmField
    val MIGRATION_31_32: Migration = object : Migration(31, 32) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // The column is INTEGER, and existing rows get 12.
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `lineSpacingMultiplier` INTEGER NOT NULL DEFAULT 12")
      }
    }

    @JvmField
    val MIGRATION_32_33: Migration = object : Migration(32, 33) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // These are four separate statements because SQLite's ADD COLUMN takes one column at a
        // time. Existing rows get the text values 'PAGINATED', 'AUTO' and 'CURL' and continuousRTL
        // 0, so any code that reads them back must accept those exact strings.
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `readingMode` TEXT NOT NULL DEFAULT 'PAGINATED'")
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `columnMode` TEXT NOT NULL DEFAULT 'AUTO'")
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `pageTurnAnimation` TEXT NOT NULL DEFAULT 'CURL'")
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `continuousRTL` INTEGER NOT NULL DEFAULT 0")
      }
    }

    @JvmField
    val MIGRATION_33_34: Migration = object : Migration(33, 34) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Existing rows get an empty fontPathEpub, textAlignment 'SOURCE' and contrast 100.
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `fontPathEpub` TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `textAlignment` TEXT NOT NULL DEFAULT 'SOURCE'")
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `contrast` INTEGER NOT NULL DEFAULT 100")
      }
    }

    @JvmField
    val MIGRATION_36_37: Migration = object : Migration(36, 37) {
      // Adds the sessions table of SessionRepository's listening sessions.
      override fun migrate(db: SupportSQLiteDatabase) {
        // The statement text comes from OpenHelperCallback.CREATE_SESSIONS, so editing that
        // constant changes what this step creates.
        db.execSQL(unnamed.OpenHelperCallback.CREATE_SESSIONS)
      }
    }

    @JvmField
    val MIGRATION_35_36: Migration = object : Migration(35, 36) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Existing rows get asbplayerMediaTimingEnabled 1 and an empty asbplayerTimingDeviceId.
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `asbplayerMediaTimingEnabled` INTEGER NOT NULL DEFAULT 1")
        db.execSQL("ALTER TABLE `book_formatting_preferences` ADD COLUMN `asbplayerTimingDeviceId` TEXT NOT NULL DEFAULT ''")
      }
    }

    // Adds oneTapSeekEnabled and preservePitchWhenSpeeding to audio_playback_preferences.
    @JvmField
    val MIGRATION_34_35: Migration = object : Migration(34, 35) {
      override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `oneTapSeekEnabled` INTEGER NOT NULL DEFAULT 1")
        db.execSQL("UPDATE `audio_playback_preferences` SET `oneTapSeekEnabled` = NOT `oneTapSeekEnabled`")
        db.execSQL("ALTER TABLE `audio_playback_preferences` DROP COLUMN `oneTapSeekEnabled`")
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `oneTapSeekEnabled` INTEGER NOT NULL DEFAULT 0")
        // Existing rows get preservePitchWhenSpeeding 0.
        db.execSQL("ALTER TABLE `audio_playback_preferences` ADD COLUMN `preservePitchWhenSpeeding` INTEGER NOT NULL DEFAULT 0")
      }
    }
  }
}
