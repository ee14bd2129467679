/*
 * Room's concrete database for TortemexDatabase. It gives out one DAO instance per getter, built
 * on first use, and tells Room how to open the schema, which tables to watch for changes and which
 * tables to empty. It also reports that no converter instances, auto-migration specs or auto
 * migrations need to be supplied. Each DAO is built with this database instance. Opening and
 * schema work go through OpenHelperCallback. The table lists in the invalidation tracker and in
 * clearAllTables name the same tables, sessions included, so a new table belongs in both.
 */
package com.tortemex.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AnnotationDao
import unnamed.AnnotationDao_Impl
import unnamed.AudiobookDao
import unnamed.AudiobookDao_Impl
import unnamed.BookPreferencesDao
import unnamed.BookPreferencesDao_Impl
import unnamed.BookmarkDao
import unnamed.BookmarkDao_Impl
import unnamed.CandidateDao
import unnamed.CandidateDao_Impl
import unnamed.CollectionDao
import unnamed.CollectionDao_Impl
import unnamed.CrossIndexDao
import unnamed.CrossIndexDao_Impl
import unnamed.LibraryDao
import unnamed.DispatcherHolder
import unnamed.LibraryItemDao
import unnamed.LibraryItemRepository
import unnamed.OpenHelperCallback
import unnamed.PlaybackDao
import unnamed.PlaybackDao_Impl
import unnamed.ReadaloudDao
import unnamed.ReadaloudDao_Impl
import unnamed.ReadaloudDismissalDao
import unnamed.ReadaloudDismissalDao_Impl
import unnamed.ReadingPositionDao
import unnamed.ReadingPositionDao_Impl
import unnamed.SeriesDao
import unnamed.SeriesDao_Impl
import unnamed.ServerDao
import unnamed.DownloadSession
import unnamed.SyncDao
import unnamed.SyncDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TortemexDatabase_Impl : TortemexDatabase() {
  /**
   * Each holder uses Kotlin's default synchronized lazy, so the DAO is built once on the first
   * getter call, even when threads race, and that same instance is returned afterwards. The
   * ServerDao built here is a DownloadSession.
   */
  private val _serverDaoHolder: Lazy<ServerDao> = lazy { DownloadSession(this) }

  /**
   * The LibraryItemDao built here is a LibraryItemRepository, and the LibraryDao below is a
   * DispatcherHolder; each one takes this database in its constructor.
   */
  private val _libraryItemDaoHolder: Lazy<LibraryItemDao> = lazy { LibraryItemRepository(this) }

  private val _candidateDaoHolder: Lazy<CandidateDao> = lazy { CandidateDao_Impl(this) }

  private val _libraryDaoHolder: Lazy<LibraryDao> = lazy { DispatcherHolder(this) }

  private val _crossIndexDaoHolder: Lazy<CrossIndexDao> = lazy { CrossIndexDao_Impl(this) }

  private val _playbackDaoHolder: Lazy<PlaybackDao> = lazy { PlaybackDao_Impl(this) }

  private val _annotationDaoHolder: Lazy<AnnotationDao> = lazy { AnnotationDao_Impl(this) }

  private val _bookmarkDaoHolder: Lazy<BookmarkDao> = lazy { BookmarkDao_Impl(this) }

  private val _syncDaoHolder: Lazy<SyncDao> = lazy { SyncDao_Impl(this) }

  private val _readaloudDaoHolder: Lazy<ReadaloudDao> = lazy { ReadaloudDao_Impl(this) }

  private val _collectionDaoHolder: Lazy<CollectionDao> = lazy { CollectionDao_Impl(this) }

  private val _bookPreferencesDaoHolder: Lazy<BookPreferencesDao> = lazy { BookPreferencesDao_Impl(this) }

  private val _seriesDaoHolder: Lazy<SeriesDao> = lazy { SeriesDao_Impl(this) }

  private val _readingPositionDaoHolder: Lazy<ReadingPositionDao> = lazy { ReadingPositionDao_Impl(this) }

  private val _readaloudDismissalDaoHolder: Lazy<ReadaloudDismissalDao> =
    lazy { ReadaloudDismissalDao_Impl(this) }

  private val _audiobookDaoHolder: Lazy<AudiobookDao> = lazy { AudiobookDao_Impl(this) }
  /**
   * RequestBuffer and SessionService follow the same lazy rule and are served by getProgressDao
   * and getSessionService.
   */
  private val _progressDaoHolder: Lazy<unnamed.RequestBuffer> = lazy { unnamed.RequestBuffer(this) }
  private val _sessionServiceHolder: Lazy<unnamed.SessionService> = lazy { unnamed.SessionService(this) }

  /**
   * Reading .value builds the DAO on the first call only; later calls return the stored instance.
   */
  public override fun getSyncDao(): SyncDao = _syncDaoHolder.value

  public override fun getReadaloudDao(): ReadaloudDao = _readaloudDaoHolder.value

  public override fun getBookmarkDao(): BookmarkDao = _bookmarkDaoHolder.value

  public override fun getSeriesDao(): SeriesDao = _seriesDaoHolder.value

  public override fun getPlaybackDao(): PlaybackDao = _playbackDaoHolder.value

  public override fun getLibraryDao(): LibraryDao = _libraryDaoHolder.value

  public override fun getServerDao(): ServerDao = _serverDaoHolder.value

  public override fun getPreferencesDao(): BookPreferencesDao = _bookPreferencesDaoHolder.value

  public override fun getPositionDao(): ReadingPositionDao = _readingPositionDaoHolder.value

  public override fun getAudiobookDao(): AudiobookDao = _audiobookDaoHolder.value

  public override fun getProgressDao(): unnamed.RequestBuffer = _progressDaoHolder.value

  public override fun getSessionService(): unnamed.SessionService = _sessionServiceHolder.value

  public override fun getDismissalDao(): ReadaloudDismissalDao = _readaloudDismissalDaoHolder.value

  public override fun getAnnotationDao(): AnnotationDao = _annotationDaoHolder.value

  public override fun getCrossIndexDao(): CrossIndexDao = _crossIndexDaoHolder.value

  public override fun getCollectionDao(): CollectionDao = _collectionDaoHolder.value

  public override fun getItemDao(): LibraryItemDao = _libraryItemDaoHolder.value

  public override fun getCandidateDao(): CandidateDao = _candidateDaoHolder.value

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Room asks this delegate to create, check and open the schema, so that work lives in
    // OpenHelperCallback, which is given this database.
    val _openCallback: RoomOpenDelegate = OpenHelperCallback(this)
    return _openCallback
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so Room treats every listed name as a plain table with no shadow table
    // or view behind it.
    val _shadowTablesMap : MutableMap<String, String> = mutableMapOf()
    val _viewTables : MutableMap<String, Set<String>> = mutableMapOf()
    // Room notifies observing queries only when one of these named tables changes. A table left
    // out here, such as sessions if it were dropped from the list, would never refresh observers
    // of its queries.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "servers", "libraries",
        "library_items", "series", "collections", "series_items", "collection_items",
        "reading_positions", "book_formatting_preferences", "readaloud_links",
        "readaloud_candidates", "readaloud_dismissals", "cross_epub_index", "annotations",
        "readaloud_resume_positions", "audio_playback_preferences", "audiobook_positions",
        "audiobook_bookmarks", "sessions")
  }

  public override fun clearAllTables() {
    // The false argument is Room's foreign-key flag for the clear. The tables are emptied under
    // the same names the tracker watches.
    super.performClear(false, "servers", "libraries", "library_items", "series", "collections",
        "series_items", "collection_items", "reading_positions", "book_formatting_preferences",
        "readaloud_links", "readaloud_candidates", "readaloud_dismissals", "cross_epub_index",
        "annotations", "readaloud_resume_positions", "audio_playback_preferences",
        "audiobook_positions", "audiobook_bookmarks", "sessions")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Every DAO maps to an empty list, so Room expects no converter instance from the builder for
    // any of them.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ServerDao::class, emptyList())
    _typeConvertersMap.put(LibraryItemDao::class, emptyList())
    _typeConvertersMap.put(CandidateDao::class, emptyList())
    _typeConvertersMap.put(LibraryDao::class, emptyList())
    _typeConvertersMap.put(CrossIndexDao::class, emptyList())
    _typeConvertersMap.put(PlaybackDao::class, emptyList())
    _typeConvertersMap.put(AnnotationDao::class, emptyList())
    _typeConvertersMap.put(BookmarkDao::class, emptyList())
    _typeConvertersMap.put(SyncDao::class, emptyList())
    _typeConvertersMap.put(ReadaloudDao::class, emptyList())
    _typeConvertersMap.put(CollectionDao::class, emptyList())
    _typeConvertersMap.put(BookPreferencesDao::class, emptyList())
    _typeConvertersMap.put(SeriesDao::class, emptyList())
    _typeConvertersMap.put(ReadingPositionDao::class, emptyList())
    _typeConvertersMap.put(ReadaloudDismissalDao::class, emptyList())
    _typeConvertersMap.put(AudiobookDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The set is empty because there are no auto-migration specs.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // The list is empty, so Room generates no step between versions, and every upgrade comes from
    // hand-written Migration objects.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
