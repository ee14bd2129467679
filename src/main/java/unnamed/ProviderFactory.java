/*
 * Builds one object of the app's dependency graph per call, picked by an integer: a
 * ProviderFactory is made with the shared AppComponent and an index, and get() switches on that
 * index to construct the object or fetch it. Most collaborators are fetched through other provider
 * fields on the component, so the component's wiring decides which objects are shared, while this
 * class only assembles one object from its parts. Many branches take a DAO from the
 * TortemexDatabase supplied by tortemexDatabaseProvider, wrap a DataStore read from a property
 * delegate, or build file-cache folders under the app's cache and files directories. Indices
 * outside 0 to 110 end in an AssertionError.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.tortemex.core.database.TortemexDatabase;

import java.io.File;
import java.util.Objects;

import org.readium.adapter.pdfium.document.PdfiumDocumentFactory;
import org.readium.r2.shared.util.asset.AssetRetriever;
import org.readium.r2.shared.util.http.DefaultHttpClient;
import org.readium.r2.streamer.PublicationOpener;
import org.readium.r2.streamer.parser.DefaultPublicationParser;

/**
 * One class serves every binding: the index chosen at construction fixes which object get()
 * produces, so each binding needs its own instance, and the final fields keep that choice fixed.
 */
public final class ProviderFactory implements InstanceProvider {
    /**
     * Holds the application context and the other provider fields that get() reads, so it must be
     * fully wired before get() reaches a branch that uses them; an unset provider field would fail
     * with NullPointerException there.
     */
    public final AppComponent component;
    /**
     * Selects the binding. Values 0 to 110 are handled; any other value makes get() throw an
     * AssertionError that carries the index.
     */
    public final int index;

    /**
     * Stores the pair without checking it, so a bad index only shows up later, when get() is
     * called.
     */
    public ProviderFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Each call either constructs a new object or returns one obtained from another provider. This
     * class keeps no cached result, so whether callers share an instance depends on how the
     * component wraps this provider.
     */
    @Override
    public Object get() {
        // Indices are split into blocks of 100, one switch per block.
        int group = this.index / 100;
        // Java integer division truncates toward zero. Index 105 gives 105 / 100 = 1 and reaches
        // the second switch, and 0 to 99 give group 0. Negative indices from -1 to -99 also give
        // group 0 and fall to that switch's default.
        if (group == 0) {
            switch (this.index) {
                case 0:
                    Context context = this.component.applicationContextModule.context;
                    // Calling getClass() on a fetched value acts as a null check: on null it
                    // throws NullPointerException at once, before the value is captured inside
                    // BookFileCheck.
                    LibraryItemRepository apiClient = (LibraryItemRepository) this.component.apiClientProvider.get();
                    apiClient.getClass();
                    File cacheDir = context.getCacheDir();
                    cacheDir.getClass();
                    // This branch makes its own four FileCache objects instead of asking the
                    // directory providers, and it calls no mkdirs, so the folders are not created
                    // here. The subpaths and extensions match cases 22 to 25: cache/epubs,
                    // files/downloads/epubs, cache/pdfs and files/downloads/pdfs.
                    FileCache bookKey = new FileCache(FilePaths.resolve(cacheDir, "epubs"), ".epub");
                    File filesDir = context.getFilesDir();
                    filesDir.getClass();
                    FileCache bookKey2 = new FileCache(FilePaths.resolve(filesDir, "downloads/epubs"), ".epub");
                    File cacheDir2 = context.getCacheDir();
                    cacheDir2.getClass();
                    FileCache bookKey3 = new FileCache(FilePaths.resolve(cacheDir2, "pdfs"), ".pdf");
                    File filesDir2 = context.getFilesDir();
                    filesDir2.getClass();
                    // The list order is epub cache, epub downloads, pdf cache, pdf downloads.
                    // BookFileIndex receives that list together with a BookFileCheck built around
                    // the repository from apiClientProvider.
                    return new BookFileIndex(ListUtil.listOf(new FileCache[]{bookKey, bookKey2, bookKey3, new FileCache(FilePaths.resolve(filesDir2, "downloads/pdfs"), ".pdf")}), new BookFileCheck(0, null, apiClient));
                case 1:
                    TortemexDatabase tortemexDatabase = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase.getClass();
                    // Every DAO branch has this shape: take the database from its provider,
                    // null-check it with getClass(), ask it for one DAO, pass the DAO through
                    // ProvisionChecks.checkNotNull and return it.
                    LibraryItemDao candidateDao = tortemexDatabase.getItemDao();
                    ProvisionChecks.checkNotNull(candidateDao);
                    return candidateDao;
                case 2:
                    // Each call on this index makes a new builder and a new database object,
                    // because this class does not cache the result.
                    RoomDatabase.Builder roomDatabaseBuilder = DatabaseBuilders.databaseBuilder(this.component.applicationContextModule.context, TortemexDatabase.class, "tortemex.db");
                    // The database file is "tortemex.db" under the application context. Each
                    // migration carries the schema from one version to the next, covering 1 up to
                    // 36. A new schema version needs its step listed here, or existing installs
                    // cannot be opened at the new version.
                    roomDatabaseBuilder.addMigrations(TortemexDatabase.MIGRATION_1_2, TortemexDatabase.MIGRATION_2_3, TortemexDatabase.MIGRATION_3_4, TortemexDatabase.MIGRATION_4_5, TortemexDatabase.MIGRATION_5_6, TortemexDatabase.MIGRATION_6_7, TortemexDatabase.MIGRATION_7_8, TortemexDatabase.MIGRATION_8_9, TortemexDatabase.MIGRATION_9_10, TortemexDatabase.MIGRATION_10_11, TortemexDatabase.MIGRATION_11_12, TortemexDatabase.MIGRATION_12_13, TortemexDatabase.MIGRATION_13_14, TortemexDatabase.MIGRATION_14_15, TortemexDatabase.MIGRATION_15_16, TortemexDatabase.MIGRATION_16_17, TortemexDatabase.MIGRATION_17_18, TortemexDatabase.MIGRATION_18_19, TortemexDatabase.MIGRATION_19_20, TortemexDatabase.MIGRATION_20_21, TortemexDatabase.MIGRATION_21_22, TortemexDatabase.MIGRATION_22_23, TortemexDatabase.MIGRATION_23_24, TortemexDatabase.MIGRATION_24_25, TortemexDatabase.MIGRATION_25_26, TortemexDatabase.MIGRATION_26_27, TortemexDatabase.MIGRATION_27_28, TortemexDatabase.MIGRATION_28_29, TortemexDatabase.MIGRATION_29_30, TortemexDatabase.MIGRATION_30_31, TortemexDatabase.MIGRATION_31_32, TortemexDatabase.MIGRATION_32_33, TortemexDatabase.MIGRATION_33_34, TortemexDatabase.MIGRATION_35_36, TortemexDatabase.MIGRATION_34_35);
                    // The step to version 37 goes in a second addMigrations call. Room collects
                    // migrations across calls and chains them by their start and end versions, so
                    // their order in the argument lists does not matter.
                    roomDatabaseBuilder.addMigrations(TortemexDatabase.MIGRATION_36_37);
                    // Room opens the database file lazily and runs the needed migrations on first
                    // access, so a migration failure surfaces at that first query rather than
                    // here.
                    return (TortemexDatabase) roomDatabaseBuilder.build();
                case 3:
                    return new NetworkMonitor(this.component.applicationContextModule.context);
                case 4:
                    return new UpdateChecker(this.component.applicationContextModule.context, (HttpService) this.component.httpServiceProvider.get(), (AppInfo) this.component.appInfoProvider.get());
                case 5:
                    NetworkClient networkClient = (NetworkClient) this.component.networkClientProvider.get();
                    // HttpService wraps the NetworkClient from networkClientProvider, null-checked
                    // first.
                    networkClient.getClass();
                    return new HttpService(networkClient);
                case 6:
                    NetworkClientConfig networkClientConfig = new NetworkClientConfig();
                    // No settings are passed in, so the client's configuration is whatever a fresh
                    // NetworkClientConfig holds. Every call builds a new client.
                    return new NetworkClient(networkClientConfig);
                case 7:
                    return new AppInfo(this.component.applicationContextModule.context);
                case 8:
                    // BookmarkSync takes nine collaborators. The two LocalStore wrappers are made
                    // here rather than fetched: one around a RemoteRecordStore over
                    // syncDaoProvider, one around a SuspendRecordSource over
                    // annotationDaoProvider, so they are new on each call even if the DAOs inside
                    // are shared. The two Dispatcher objects differ in their first argument, 0 or
                    // 1, and in what they wrap: the bookmark DAO itself, or a BookmarkSyncAction
                    // over that DAO and the Database.
                    return new BookmarkSync((SyncApi) this.component.syncApiProvider.get(), (BookmarkSource) this.component.bookmarkSourceProvider.get(), new LocalStore(new RemoteRecordStore((ReadingPositionDao_Impl) this.component.syncDaoProvider.get())), new LocalStore(new SuspendRecordSource((SyncDao_Impl) this.component.annotationDaoProvider.get())), (Logger) this.component.localStoreProvider.get(), (SyncStrategy) this.component.syncStrategyProvider.get(), (KeyFactory) this.component.keyFactoryProvider.get(), new Dispatcher(0, (BookmarkDao) this.component.bookmarkDaoProvider.get()), new Dispatcher(1, new BookmarkSyncAction((BookmarkDao) this.component.bookmarkDaoProvider.get(), (Database) this.component.databaseProvider.get())));
                case 9:
                    // The DAOs are cast to their _Impl classes, so syncDaoProvider and
                    // annotationDaoProvider must yield those concrete types or the cast throws
                    // ClassCastException.
                    return new SyncApi((ReadingPositionDao_Impl) this.component.syncDaoProvider.get(), (SyncDao_Impl) this.component.annotationDaoProvider.get());
                case 10:
                    TortemexDatabase tortemexDatabase2 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase2.getClass();
                    ReadingPositionDao syncDao = tortemexDatabase2.getPositionDao();
                    ProvisionChecks.checkNotNull(syncDao);
                    return syncDao;
                case 11:
                    TortemexDatabase tortemexDatabase3 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase3.getClass();
                    SyncDao annotationDao = tortemexDatabase3.getSyncDao();
                    ProvisionChecks.checkNotNull(annotationDao);
                    return annotationDao;
                case 12:
                    ItemsApi itemsApi = (ItemsApi) this.component.itemsApiProvider.get();
                    TokenProvider tokenProvider = (TokenProvider) this.component.tokenProviderProvider.get();
                    // Both collaborators are fetched first and then null-checked together before
                    // BookmarkSource receives them.
                    itemsApi.getClass();
                    tokenProvider.getClass();
                    return new BookmarkSource(itemsApi, tokenProvider);
                case 13:
                    ServerDao itemDao = (ServerDao) this.component.itemDaoProvider.get();
                    TokenProvider tokenProvider2 = (TokenProvider) this.component.tokenProviderProvider.get();
                    Database database = (Database) this.component.databaseProvider.get();
                    RemoteSyncService itemService = (RemoteSyncService) this.component.itemServiceProvider.get();
                    Database database2 = (Database) this.component.databaseProvider.get();
                    Database database3 = (Database) this.component.databaseProvider.get();
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) this.component.dispatcherHolderProvider.get();
                    LibraryItemRepository apiClient2 = (LibraryItemRepository) this.component.apiClientProvider.get();
                    ItemPreferences itemPreferences = (ItemPreferences) this.component.itemPreferencesProvider.get();
                    LocalFilesIndex localFilesIndex = (LocalFilesIndex) this.component.localFilesIndexProvider.get();
                    // ItemsApi gets the Database in three separate argument positions, each from
                    // its own databaseProvider.get() call; whether those are one object depends on
                    // that provider.
                    return new ItemsApi(itemDao, tokenProvider2, database, itemService, database2, database3, dispatcherHolder, apiClient2, itemPreferences, localFilesIndex);
                case 14:
                    TortemexDatabase tortemexDatabase4 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase4.getClass();
                    ServerDao itemDao2 = tortemexDatabase4.getServerDao();
                    ProvisionChecks.checkNotNull(itemDao2);
                    return itemDao2;
                case 15:
                    return new TokenProvider(this.component.applicationContextModule.context);
                case 16:
                    NetworkClient networkClient2 = (NetworkClient) this.component.networkClientProvider.get();
                    networkClient2.getClass();
                    return new Database(networkClient2);
                case 17:
                    NetworkClient networkClient3 = (NetworkClient) this.component.networkClientProvider.get();
                    networkClient3.getClass();
                    return new RemoteSyncService(networkClient3);
                case 18:
                    TortemexDatabase tortemexDatabase5 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase5.getClass();
                    LibraryDao bookDao = tortemexDatabase5.getLibraryDao();
                    ProvisionChecks.checkNotNull(bookDao);
                    return bookDao;
                case 19:
                    return new ItemPreferences((DataStore) this.component.itemPreferencesStoreProvider.get());
                case 20:
                    Context context2 = this.component.applicationContextModule.context;
                    // The DataStore comes from the property delegate on ItemPreferencesStore, read
                    // with the application context as receiver and the first entry of
                    // delegatedProperties as the property. Each preferences-store branch below
                    // uses the same pattern with its own holder class.
                    return (DataStore) ItemPreferencesStore.dataStoreDelegate.getValue(context2, ItemPreferencesStore.delegatedProperties[0]);
                case 21:
                    // Unlike case 0, the four caches and the audiobook folder come from their
                    // providers, in the order epub cache, epub downloads, pdf cache, pdf
                    // downloads.
                    return new LocalFilesIndex(ListUtil.listOf(new FileCache[]{(FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (FileCache) this.component.pdfCacheDirectoryProvider.get(), (FileCache) this.component.pdfDownloadDirectoryProvider.get()}), (File) this.component.audiobookDirectoryProvider.get());
                case 22:
                    File cacheDir3 = this.component.applicationContextModule.context.getCacheDir();
                    cacheDir3.getClass();
                    File epubCacheDir = FilePaths.resolve(cacheDir3, "epubs");
                    // mkdirs creates the folder and any missing parents. Its boolean result is not
                    // checked, so a folder that already exists is not an error.
                    epubCacheDir.mkdirs();
                    return new FileCache(epubCacheDir, ".epub");
                case 23:
                    File filesDir3 = this.component.applicationContextModule.context.getFilesDir();
                    filesDir3.getClass();
                    // Downloads live under the files directory and caches under the cache
                    // directory. Android may clear cache contents on its own, while files stay
                    // until the app removes them.
                    File epubDownloadDir = FilePaths.resolve(filesDir3, "downloads/epubs");
                    epubDownloadDir.mkdirs();
                    return new FileCache(epubDownloadDir, ".epub");
                case 24:
                    File cacheDir4 = this.component.applicationContextModule.context.getCacheDir();
                    cacheDir4.getClass();
                    File pdfCacheDir = FilePaths.resolve(cacheDir4, "pdfs");
                    pdfCacheDir.mkdirs();
                    return new FileCache(pdfCacheDir, ".pdf");
                case 25:
                    File filesDir4 = this.component.applicationContextModule.context.getFilesDir();
                    filesDir4.getClass();
                    File pdfDownloadDir = FilePaths.resolve(filesDir4, "downloads/pdfs");
                    pdfDownloadDir.mkdirs();
                    return new FileCache(pdfDownloadDir, ".pdf");
                case 26:
                    File filesDir5 = this.component.applicationContextModule.context.getFilesDir();
                    filesDir5.getClass();
                    // The audiobook folder is returned as a bare File with no extension filter,
                    // unlike the four FileCache branches before it.
                    File audiobookDir = FilePaths.resolve(filesDir5, "downloads/audiobooks");
                    audiobookDir.mkdirs();
                    return audiobookDir;
                case 27:
                    // Logger is built from the Database, the repository from apiClientProvider and
                    // the EpubFiles of the next case's type, all fetched through providers.
                    return new Logger((Database) this.component.databaseProvider.get(), (LibraryItemRepository) this.component.apiClientProvider.get(), (EpubFiles) this.component.epubFilesProvider.get());
                case 28:
                    // EpubFiles takes the download directory first and the cache directory second,
                    // the reverse of the order in the lists of cases 0 and 21.
                    return new EpubFiles((FileCache) this.component.epubDownloadDirectoryProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get());
                case 29:
                    return new SyncStrategy();
                case 30:
                    return new KeyFactory();
                case 31:
                    TortemexDatabase tortemexDatabase6 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase6.getClass();
                    BookmarkDao bookmarkDao = tortemexDatabase6.getBookmarkDao();
                    ProvisionChecks.checkNotNull(bookmarkDao);
                    return bookmarkDao;
                case 32:
                    return new ReaderSession();
                case 33:
                    return new ScreenState();
                case 34:
                    return new ViewerPreferences((DataStore) this.component.viewerPreferencesStoreProvider.get());
                case 35:
                    Context context3 = this.component.applicationContextModule.context;
                    return (DataStore) ViewerPreferencesStore.dataStoreDelegate.getValue(context3, ViewerPreferencesStore.delegatedProperties[0]);
                case 36:
                    return new AccountPreferences((DataStore) this.component.accountPreferencesStoreProvider.get());
                case 37:
                    Context context4 = this.component.applicationContextModule.context;
                    return (DataStore) AccountPreferencesStore.dataStoreDelegate.getValue(context4, AccountPreferencesStore.delegatedProperties[0]);
                case 38:
                    return new NavigationState();
                case 39:
                    return new AudiobookCatalog((Database) this.component.databaseProvider.get(), (Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 40:
                    return new AudiobookDownloader((AudiobookCatalog) this.component.audiobookCatalogProvider.get(), (NetworkClient) this.component.networkClientProvider.get(), (File) this.component.audiobookDirectoryProvider.get());
                case 41:
                    // The download-queue scope combines a fresh job from ParentJobs.create() with
                    // ContextElements.extra. The job is new on each call, so each
                    // ChapterWeightsLoader built here gets a scope that can be cancelled on its
                    // own.
                    SearchResultsSource syncStoreReader = (SearchResultsSource) this.component.syncStoreReaderProvider.get();
                    RemoteRepository epubDownloader = (RemoteRepository) this.component.epubDownloaderProvider.get();
                    CompletableJob downloadQueueJob = ParentJobs.create();
                    Dispatchers downloadQueueDispatcher = DispatcherHandles.shared;
                    CoroutineScope downloadQueueScope = Scopes.create(ContextCombiner.combine(downloadQueueJob, ContextElements.extra));
                    return new ChapterWeightsLoader(syncStoreReader, epubDownloader, downloadQueueScope);
                case 42:
                    return new SearchResultsSource((ReadaloudDao) this.component.syncStoreProvider.get());
                case 43:
                    TortemexDatabase tortemexDatabase7 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase7.getClass();
                    ReadaloudDao syncStore = tortemexDatabase7.getReadaloudDao();
                    ProvisionChecks.checkNotNull(syncStore);
                    return syncStore;
                case 44:
                    // RemoteRepository gets both epub folders, cache then downloads, plus the
                    // download and file services and the items API with its token provider.
                    return new RemoteRepository((DownloadClient) this.component.downloadClientProvider.get(), (FileService) this.component.fileServiceProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 45:
                    // DownloadClient pairs the DownloadService from its provider with a
                    // ContextCallback made here over the application context.
                    return new DownloadClient((DownloadService) this.component.downloadServiceProvider.get(), new ContextCallback(5, this.component.applicationContextModule.context));
                case 46:
                    NetworkClient networkClient4 = (NetworkClient) this.component.networkClientProvider.get();
                    networkClient4.getClass();
                    return new DownloadService(networkClient4);
                case 47:
                    NetworkClient networkClient5 = (NetworkClient) this.component.networkClientProvider.get();
                    networkClient5.getClass();
                    return new FileService(networkClient5);
                case 48:
                    // The last three collaborators come from syncManagerProvider,
                    // syncWorkerProvider and cleanupJobProvider and are cast to SyncManager,
                    // AudiobookSync and ReadAloudSyncer, the types built in cases 51, 56 and 59. A
                    // provider that yields another type fails here with ClassCastException.
                    return new BookRepository((Database) this.component.databaseProvider.get(), (DispatcherHolder) this.component.dispatcherHolderProvider.get(), (LibraryItemRepository) this.component.apiClientProvider.get(), (SeriesDao) this.component.seriesDaoProvider.get(), (CollectionDao) this.component.collectionDaoProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (SyncManager) this.component.syncManagerProvider.get(), (AudiobookSync) this.component.syncWorkerProvider.get(), (ReadAloudSyncer) this.component.cleanupJobProvider.get());
                case 49:
                    TortemexDatabase tortemexDatabase8 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase8.getClass();
                    SeriesDao seriesDao = tortemexDatabase8.getSeriesDao();
                    ProvisionChecks.checkNotNull(seriesDao);
                    return seriesDao;
                case 50:
                    TortemexDatabase tortemexDatabase9 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase9.getClass();
                    CollectionDao collectionDao = tortemexDatabase9.getCollectionDao();
                    ProvisionChecks.checkNotNull(collectionDao);
                    return collectionDao;
                case 51:
                    // SyncManager gets its RemoteRecordStore and SuspendRecordSource from
                    // providers, while case 8 builds its own copies of these wrappers over the
                    // same DAO providers.
                    return new SyncManager((Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (SuspendRecordSource) this.component.annotationRepositoryProvider.get(), (SyncStateRepository) this.component.syncStateRepositoryProvider.get());
                case 52:
                    return new RemoteRecordStore((ReadingPositionDao_Impl) this.component.syncDaoProvider.get());
                case 53:
                    return new SuspendRecordSource((SyncDao_Impl) this.component.annotationDaoProvider.get());
                case 54:
                    return new SyncStateRepository((PlaybackDao) this.component.syncStateDaoProvider.get());
                case 55:
                    TortemexDatabase tortemexDatabase10 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase10.getClass();
                    PlaybackDao syncStateDao = tortemexDatabase10.getPlaybackDao();
                    ProvisionChecks.checkNotNull(syncStateDao);
                    return syncStateDao;
                case 56:
                    // The casts fix the types: progressWriterProvider must yield a CandidateDao
                    // and matchFinderProvider a ReadaloudDismissalDao, the types that cases 57 and
                    // 58 return.
                    return new AudiobookSync((LibraryItemRepository) this.component.apiClientProvider.get(), (ReadaloudDao) this.component.syncStoreProvider.get(), (CandidateDao) this.component.progressWriterProvider.get(), (ReadaloudDismissalDao) this.component.matchFinderProvider.get());
                case 57:
                    TortemexDatabase tortemexDatabase11 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase11.getClass();
                    CandidateDao candidateDaoForProgress = tortemexDatabase11.getCandidateDao();
                    ProvisionChecks.checkNotNull(candidateDaoForProgress);
                    return candidateDaoForProgress;
                case 58:
                    TortemexDatabase tortemexDatabase12 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase12.getClass();
                    ReadaloudDismissalDao matchFinder = tortemexDatabase12.getDismissalDao();
                    ProvisionChecks.checkNotNull(matchFinder);
                    return matchFinder;
                case 59:
                    ItemsApi itemsApi2 = (ItemsApi) this.component.itemsApiProvider.get();
                    TokenProvider tokenProvider3 = (TokenProvider) this.component.tokenProviderProvider.get();
                    RemoteSyncService itemService2 = (RemoteSyncService) this.component.itemServiceProvider.get();
                    LibraryItemRepository apiClient3 = (LibraryItemRepository) this.component.apiClientProvider.get();
                    // All four collaborators are fetched before any null check, so a failing get()
                    // in any of them comes before these checks.
                    itemsApi2.getClass();
                    tokenProvider3.getClass();
                    itemService2.getClass();
                    apiClient3.getClass();
                    CleanupConfig cleanupDefaults = CleanupConfig.DEFAULT;
                    return new ReadAloudSyncer(itemsApi2, tokenProvider3, itemService2, apiClient3);
                case 60:
                    return new UpdateDownloader(this.component.applicationContextModule.context);
                case 61:
                    // The progress DAO is cast to RequestBuffer, the type that getProgressDao()
                    // returns in case 62.
                    return new ProgressMerger((RequestBuffer) this.component.progressDaoProvider.get());
                case 62:
                    TortemexDatabase tortemexDatabase13 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase13.getClass();
                    RequestBuffer progressDao = tortemexDatabase13.getProgressDao();
                    ProvisionChecks.checkNotNull(progressDao);
                    return progressDao;
                case 63:
                    return new LibraryPreferences((DataStore) this.component.libraryPreferencesStoreProvider.get());
                case 64:
                    Context context5 = this.component.applicationContextModule.context;
                    return (DataStore) LibraryPreferencesStore.dataStoreDelegate.getValue(context5, LibraryPreferencesStore.delegatedProperties[0]);
                case 65:
                    return new SyncResolver((ReadaloudDao) this.component.syncStoreProvider.get(), (LibraryItemRepository) this.component.apiClientProvider.get());
                case 66:
                    return new FileRecordRepository((CrossIndexDao) this.component.fileRecordDaoProvider.get());
                case 67:
                    TortemexDatabase tortemexDatabase14 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase14.getClass();
                    CrossIndexDao fileRecordDao = tortemexDatabase14.getCrossIndexDao();
                    ProvisionChecks.checkNotNull(fileRecordDao);
                    return fileRecordDao;
                case 68:
                    return new FileRecordSync((ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (Database) this.component.databaseProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (FileRecordRepository) this.component.fileRecordRepositoryProvider.get());
                case 69:
                    return new PlayerState();
                case 70:
                    // ProgressFlusher runs on the CoroutineScope from
                    // backgroundTasksScopeProvider, so its work follows that scope's job and
                    // cancellation.
                    return new ProgressFlusher((CoroutineScope) this.component.backgroundTasksScopeProvider.get());
                case 71:
                    // A second call yields a separate scope with its own job, so code that needs
                    // one shared background scope depends on the provider caching this result.
                    CompletableJob scopeJob = ParentJobs.create();
                    Dispatchers scopeDispatcher = DispatcherHandles.shared;
                    return Scopes.create(ContextCombiner.combine(scopeJob, ContextElements.extra));
                case 72:
                    return new BookmarkRepository((BookmarkDao) this.component.bookmarkDaoProvider.get());
                case 73:
                    // The two FileUploadHandler arguments come from different providers, one for
                    // epub and one for pdf, built by cases 74 and 75.
                    return new DownloadManager((FileUploadHandler) this.component.epubDownloadTaskProvider.get(), (FileUploadHandler) this.component.pdfDownloadTaskProvider.get(), (AudiobookDownloader) this.component.audiobookDownloaderProvider.get(), (ChapterWeightsLoader) this.component.downloadQueueProvider.get());
                case 74:
                    // Cases 74 and 75 build the same class with the same argument shape. Only the
                    // two FileCache folders differ: epub folders here, pdf folders in the next
                    // case, each in cache-then-downloads order.
                    return new FileUploadHandler((Database) this.component.databaseProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 75:
                    return new FileUploadHandler((Database) this.component.databaseProvider.get(), (FileCache) this.component.pdfCacheDirectoryProvider.get(), (FileCache) this.component.pdfDownloadDirectoryProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 76:
                    // The cleaner receives all four file caches, in the same order as the lists of
                    // cases 0 and 21.
                    return new LocalFileCleaner((FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (FileCache) this.component.pdfCacheDirectoryProvider.get(), (FileCache) this.component.pdfDownloadDirectoryProvider.get());
                case 77:
                    Context context6 = this.component.applicationContextModule.context;
                    // Objects.requireNonNull throws NullPointerException at once if the context
                    // returns no content resolver. The HTTP client comes from httpClientProvider,
                    // which the publication parser in case 79 uses as well.
                    return new AssetRetriever(Objects.requireNonNull(context6.getContentResolver()), (DefaultHttpClient) this.component.httpClientProvider.get());
                case 78:
                    return new DefaultHttpClient(null, null, null, null, 15, null);
                case 79:
                    Context context7 = this.component.applicationContextModule.context;
                    // The opener wraps one parser. That parser reads assets through the
                    // AssetRetriever and HTTP client from their providers, and opens PDFs with a
                    // Pdfium document factory on the same application context.
                    return new PublicationOpener(new DefaultPublicationParser(context7, (DefaultHttpClient) this.component.httpClientProvider.get(), (AssetRetriever) this.component.assetRetrieverProvider.get(), new PdfiumDocumentFactory(context7), null, 16, null), null, null, 6, null);
                case 80:
                    return new HomePreferences((DataStore) this.component.homePreferencesStoreProvider.get());
                case 81:
                    Context context8 = this.component.applicationContextModule.context;
                    return (DataStore) HomePreferencesStore.dataStoreDelegate.getValue(context8, HomePreferencesStore.delegatedProperties[0]);
                case 82:
                    return new TagRepository((BookPreferencesDao) this.component.tagDaoProvider.get(), (ItemsApi) this.component.itemsApiProvider.get());
                case 83:
                    TortemexDatabase tortemexDatabase15 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase15.getClass();
                    BookPreferencesDao tagDao = tortemexDatabase15.getPreferencesDao();
                    ProvisionChecks.checkNotNull(tagDao);
                    return tagDao;
                case 84:
                    return new ThemePreferences((DataStore) this.component.uiPreferencesStoreProvider.get());
                case 85:
                    Context context9 = this.component.applicationContextModule.context;
                    return (DataStore) UiPreferencesStore.dataStoreDelegate.getValue(context9, UiPreferencesStore.delegatedProperties[0]);
                case 86:
                    // Index 86 constructs nothing: it forwards whatever eventHubProvider returns,
                    // after the getClass() null check.
                    EventHub eventHub = (EventHub) this.component.eventHubProvider.get();
                    eventHub.getClass();
                    return eventHub;
                case 87:
                    return new EventHub();
                case 88:
                    return new AudioPlaybackManager(this.component.applicationContextModule.context);
                case 89:
                    return new SyncUseCase((RemoteSyncService) this.component.remoteSyncServiceProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 90:
                    NetworkClient networkClient6 = (NetworkClient) this.component.networkClientProvider.get();
                    networkClient6.getClass();
                    // Same construction as case 17, reached through remoteSyncServiceProvider
                    // instead of itemServiceProvider. Each call returns a new RemoteSyncService.
                    return new RemoteSyncService(networkClient6);
                case 91:
                    // highlightRepositoryProvider must yield an AnnotationDao_Impl for the cast to
                    // pass. Case 92 returns the result of getAnnotationDao(), typed as
                    // AnnotationDao.
                    return new HighlightCreator((AnnotationDao_Impl) this.component.highlightRepositoryProvider.get(), (DeviceIdStore) this.component.idGeneratorProvider.get());
                case 92:
                    TortemexDatabase tortemexDatabase16 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase16.getClass();
                    AnnotationDao highlightRepository = tortemexDatabase16.getAnnotationDao();
                    ProvisionChecks.checkNotNull(highlightRepository);
                    return highlightRepository;
                case 93:
                    return new DeviceIdStore((DataStore) this.component.idGeneratorStoreProvider.get());
                case 94:
                    Context context10 = this.component.applicationContextModule.context;
                    return (DataStore) IdGeneratorStore.dataStoreDelegate.getValue(context10, IdGeneratorStore.delegatedProperties[0]);
                case 95:
                    return new SearchPreferences((DataStore) this.component.searchPreferencesStoreProvider.get());
                case 96:
                    Context context11 = this.component.applicationContextModule.context;
                    return (DataStore) SearchPreferencesStore.dataStoreDelegate.getValue(context11, SearchPreferencesStore.delegatedProperties[0]);
                case 97:
                    return new SessionPreferences((DataStore) this.component.sessionPreferencesStoreProvider.get());
                case 98:
                    Context context12 = this.component.applicationContextModule.context;
                    return (DataStore) SessionPreferencesStore.dataStoreDelegate.getValue(context12, SessionPreferencesStore.delegatedProperties[0]);
                case 99:
                    return new PrefsKeys((DataStore) this.component.prefsKeysStoreProvider.get());
                default:
                    // Reached by -1 to -99, whose quotient is also 0, since every index from 0 to
                    // 99 has its own case.
                    throw new AssertionError(this.index);
            }
        } else if (group == 1) {
            // Second block, for quotient 1; only 100 to 110 are bound, and 111 to 199 fall to its
            // default.
            switch (this.index) {
                case 100:
                    Context context13 = this.component.applicationContextModule.context;
                    return (DataStore) TokenStore.dataStoreDelegate.getValue(context13, TokenStore.delegatedProperties[0]);
                case 101:
                    return new PlaylistRepository((Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 102:
                    // ScanScheduler runs on the scope from taskRunnerScopeProvider; case 103
                    // builds scopes of the same kind.
                    return new ScanScheduler((CoroutineScope) this.component.taskRunnerScopeProvider.get());
                case 103:
                    // Same scope recipe as cases 41 and 71: a new job combined with
                    // ContextElements.extra, so each call gives an independently cancellable
                    // scope.
                    CompletableJob workerJob = ParentJobs.create();
                    Dispatchers workerDispatcher = DispatcherHandles.shared;
                    return Scopes.create(ContextCombiner.combine(workerJob, ContextElements.extra));
                case 104:
                    return new DownloadPreferences((DataStore) this.component.downloadPreferencesStoreProvider.get());
                case 105:
                    Context context14 = this.component.applicationContextModule.context;
                    return (DataStore) DownloadPreferencesStore.dataStoreDelegate.getValue(context14, DownloadPreferencesStore.delegatedProperties[0]);
                case 106:
                    return new BookRequestHandler((DataStore) this.component.libraryOrderStoreProvider.get());
                case 107:
                    Context context15 = this.component.applicationContextModule.context;
                    return (DataStore) LibraryOrderPreferences.dataStoreDelegate.getValue(context15, LibraryOrderPreferences.delegatedProperties[0]);
                case 108:
                    // BookSyncRepository shares syncStoreProvider, progressWriterProvider and
                    // matchFinderProvider with AudiobookSync in case 56, and adds the resolver and
                    // merger built by cases 65 and 61.
                    return new BookSyncRepository((LibraryItemRepository) this.component.apiClientProvider.get(), (DispatcherHolder) this.component.dispatcherHolderProvider.get(), (ReadaloudDao) this.component.syncStoreProvider.get(), (CandidateDao) this.component.progressWriterProvider.get(), (ReadaloudDismissalDao) this.component.matchFinderProvider.get(), (SyncResolver) this.component.syncResolverProvider.get(), (ProgressMerger) this.component.progressMergerProvider.get());
                case 109:
                    return new CrashReporter((File) this.component.crashReportFileProvider.get());
                case 110:
                    File filesDir6 = this.component.applicationContextModule.context.getFilesDir();
                    // The path is crash_report.txt directly under the files directory. Only the
                    // File object is made here; the constructor does not create the file on disk.
                    return new File(filesDir6, "crash_report.txt");
                default:
                    throw new AssertionError(this.index);
            }
        } else {
            // Reached for index 200 and above and for -100 and below; for example -150 / 100 = -1
            // and 250 / 100 = 2.
            throw new AssertionError(this.index);
        }
    }
}
