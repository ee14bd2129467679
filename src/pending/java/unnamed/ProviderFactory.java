package unnamed;

import android.content.Context;

import com.tortemex.core.database.TortemexDatabase;

import java.io.File;
import java.util.Objects;

import org.readium.adapter.pdfium.document.PdfiumDocumentFactory;
import org.readium.r2.shared.util.asset.AssetRetriever;
import org.readium.r2.shared.util.http.DefaultHttpClient;
import org.readium.r2.streamer.PublicationOpener;
import org.readium.r2.streamer.parser.DefaultPublicationParser;

/**
 * Builds one object per index, and get() constructs whatever that index stands for. Every
 * dependency is fetched through another provider on the component, so whether a value is shared or
 * rebuilt on each call is decided by those providers, not here. Two providers asked for the same
 * dependency only see one instance if that provider is scoped.
 */
public final class ProviderFactory implements InstanceProvider {
    public final AppComponent component;
    public final int index;

    public ProviderFactory(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        // Indices are split into blocks of 100, one switch per block.
        int group = this.index / 100;
        // Index 0–99 falls in group 0 and index 100–110 in group 1; for example 105 / 100 = 1. Any
        // index outside these cases ends in an AssertionError carrying the index, so adding a
        // binding means adding a case in the matching block.
        if (group == 0) {
            switch (this.index) {
                case 0:
                    Context context = this.component.applicationContextModule.context;
                    ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                    // Calling getClass() on a fetched value throws NullPointerException right away
                    // if it is null. Construction then fails here instead of handing a null into
                    // the constructor.
                    apiClient.getClass();
                    File cacheDir = context.getCacheDir();
                    cacheDir.getClass();
                    BookKey bookKey = new BookKey(FilePaths.resolve(cacheDir, "epubs"), ".epub");
                    File filesDir = context.getFilesDir();
                    filesDir.getClass();
                    BookKey bookKey2 = new BookKey(FilePaths.resolve(filesDir, "downloads/epubs"), ".epub");
                    File cacheDir2 = context.getCacheDir();
                    cacheDir2.getClass();
                    BookKey bookKey3 = new BookKey(FilePaths.resolve(cacheDir2, "pdfs"), ".pdf");
                    File filesDir2 = context.getFilesDir();
                    filesDir2.getClass();
                    // The four directories go in a fixed order: epub cache, epub downloads, pdf
                    // cache, pdf downloads. They are the same paths as indices 22 to 25, but this
                    // case builds them directly and does not create them on disk. The check object
                    // gets tag 0 and the ApiClient.
                    return new BookFileIndex(ListUtil.listOf(new BookKey[]{bookKey, bookKey2, bookKey3, new BookKey(FilePaths.resolve(filesDir2, "downloads/pdfs"), ".pdf")}), new BookFileCheck(0, null, apiClient));
                case 1:
                    TortemexDatabase tortemexDatabase = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase.getClass();
                    ApiClient candidateDao = tortemexDatabase.getCandidateDao();
                    // Each DAO getter on the database must return non-null. The check fails at
                    // provision time, so a missing DAO shows up when the binding is first
                    // requested.
                    ProvisionChecks.checkNotNull(candidateDao);
                    return candidateDao;
                case 2:
                    DatabaseBuilder roomDatabaseBuilder = DatabaseBuilders.databaseBuilder(this.component.applicationContextModule.context, TortemexDatabase.class, "tortemex.db");
                    // The database file is "tortemex.db" under the application context. Each
                    // migration carries the schema from one version to the next, covering 1 up to
                    // 36. A new schema version needs its step listed here, or existing installs
                    // cannot be opened at the new version.
                    roomDatabaseBuilder.addMigrations(TortemexDatabase.MIGRATION_1_2, TortemexDatabase.MIGRATION_2_3, TortemexDatabase.MIGRATION_3_4, TortemexDatabase.MIGRATION_4_5, TortemexDatabase.MIGRATION_5_6, TortemexDatabase.MIGRATION_6_7, TortemexDatabase.MIGRATION_7_8, TortemexDatabase.MIGRATION_8_9, TortemexDatabase.MIGRATION_9_10, TortemexDatabase.MIGRATION_10_11, TortemexDatabase.MIGRATION_11_12, TortemexDatabase.MIGRATION_12_13, TortemexDatabase.MIGRATION_13_14, TortemexDatabase.MIGRATION_14_15, TortemexDatabase.MIGRATION_15_16, TortemexDatabase.MIGRATION_16_17, TortemexDatabase.MIGRATION_17_18, TortemexDatabase.MIGRATION_18_19, TortemexDatabase.MIGRATION_19_20, TortemexDatabase.MIGRATION_20_21, TortemexDatabase.MIGRATION_21_22, TortemexDatabase.MIGRATION_22_23, TortemexDatabase.MIGRATION_23_24, TortemexDatabase.MIGRATION_24_25, TortemexDatabase.MIGRATION_25_26, TortemexDatabase.MIGRATION_26_27, TortemexDatabase.MIGRATION_27_28, TortemexDatabase.MIGRATION_28_29, TortemexDatabase.MIGRATION_29_30, TortemexDatabase.MIGRATION_30_31, TortemexDatabase.MIGRATION_31_32, TortemexDatabase.MIGRATION_32_33, TortemexDatabase.MIGRATION_33_34, TortemexDatabase.MIGRATION_35_36, TortemexDatabase.MIGRATION_34_35);
                    // build() returns the configured database; the cast fixes the static type for
                    // callers of this index.
                    return (TortemexDatabase) roomDatabaseBuilder.build();
                case 3:
                    return new NetworkMonitor(this.component.applicationContextModule.context);
                case 4:
                    return new StartupCoordinator(this.component.applicationContextModule.context, (HttpService) this.component.httpServiceProvider.get(), (AppInfo) this.component.appInfoProvider.get());
                case 5:
                    NetworkClient networkClient = (NetworkClient) this.component.networkClientProvider.get();
                    networkClient.getClass();
                    // The shared NetworkClient is null-checked before the service wraps it.
                    // Services 16, 17, 46, 47 and 90 follow the same pattern.
                    return new HttpService(networkClient);
                case 6:
                    NetworkClientConfig networkClientConfig = new NetworkClientConfig();
                    return new NetworkClient(networkClientConfig);
                case 7:
                    return new AppInfo(this.component.applicationContextModule.context);
                case 8:
                    // Argument order matters because several parameters share a type. The two
                    // SyncCallback values are told apart only by their leading tag: 0 wraps the
                    // BookmarkDao directly, and 1 wraps an action over the BookmarkDao and
                    // Database. The BookmarkDao provider is asked twice, so the two get the same
                    // DAO only if that provider is scoped.
                    return new BookmarkSync((SyncApi) this.component.syncApiProvider.get(), (BookmarkSource) this.component.bookmarkSourceProvider.get(), new SourceAdapter(new RemoteRecordStore((SyncDao) this.component.syncDaoProvider.get())), new SourceAdapter(new AnnotationRepository((AnnotationDao) this.component.annotationDaoProvider.get())), (LocalStore) this.component.localStoreProvider.get(), (SyncStrategy) this.component.syncStrategyProvider.get(), (KeyFactory) this.component.keyFactoryProvider.get(), new SyncCallback(0, (BookmarkDao) this.component.bookmarkDaoProvider.get()), new SyncCallback(1, new BookmarkSyncAction((BookmarkDao) this.component.bookmarkDaoProvider.get(), (Database) this.component.databaseProvider.get())));
                case 9:
                    return new SyncApi((SyncDao) this.component.syncDaoProvider.get(), (AnnotationDao) this.component.annotationDaoProvider.get());
                case 10:
                    TortemexDatabase tortemexDatabase2 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase2.getClass();
                    SyncDao syncDao = tortemexDatabase2.getSyncDao();
                    ProvisionChecks.checkNotNull(syncDao);
                    return syncDao;
                case 11:
                    TortemexDatabase tortemexDatabase3 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase3.getClass();
                    AnnotationDao annotationDao = tortemexDatabase3.getAnnotationDao();
                    ProvisionChecks.checkNotNull(annotationDao);
                    return annotationDao;
                case 12:
                    ItemsApi itemsApi = (ItemsApi) this.component.itemsApiProvider.get();
                    TokenProvider tokenProvider = (TokenProvider) this.component.tokenProviderProvider.get();
                    itemsApi.getClass();
                    tokenProvider.getClass();
                    return new BookmarkSource(itemsApi, tokenProvider);
                case 13:
                    ItemDao itemDao = (ItemDao) this.component.itemDaoProvider.get();
                    TokenProvider tokenProvider2 = (TokenProvider) this.component.tokenProviderProvider.get();
                    Database database = (Database) this.component.databaseProvider.get();
                    ItemService itemService = (ItemService) this.component.itemServiceProvider.get();
                    Database database2 = (Database) this.component.databaseProvider.get();
                    Database database3 = (Database) this.component.databaseProvider.get();
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) this.component.dispatcherHolderProvider.get();
                    ApiClient apiClient2 = (ApiClient) this.component.apiClientProvider.get();
                    ItemPreferences itemPreferences = (ItemPreferences) this.component.itemPreferencesProvider.get();
                    LocalFilesIndex localFilesIndex = (LocalFilesIndex) this.component.localFilesIndexProvider.get();
                    // Database is requested three times for three separate parameters. Their order
                    // must match the ItemsApi constructor.
                    return new ItemsApi(itemDao, tokenProvider2, database, itemService, database2, database3, dispatcherHolder, apiClient2, itemPreferences, localFilesIndex);
                case 14:
                    TortemexDatabase tortemexDatabase4 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase4.getClass();
                    ItemDao itemDao2 = tortemexDatabase4.getItemDao();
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
                    return new ItemService(networkClient3);
                case 18:
                    TortemexDatabase tortemexDatabase5 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase5.getClass();
                    DispatcherHolder bookDao = tortemexDatabase5.getBookDao();
                    ProvisionChecks.checkNotNull(bookDao);
                    return bookDao;
                case 19:
                    return new ItemPreferences((PreferencesStore) this.component.itemPreferencesStoreProvider.get());
                case 20:
                    Context context2 = this.component.applicationContextModule.context;
                    // Each preferences store comes from its own delegate, keyed by that holder's
                    // first delegated property and resolved against the application context. This
                    // keeps every store bound to one backing file per holder.
                    return (PreferencesStore) ItemPreferencesStore.dataStoreDelegate.getValue(context2, ItemPreferencesStore.delegatedProperties[0]);
                case 21:
                    // The four book directories are passed in the same order as index 0: epub
                    // cache, epub downloads, pdf cache, pdf downloads. The audiobook directory
                    // goes in separately as a plain File.
                    return new LocalFilesIndex(ListUtil.listOf(new BookDirectory[]{(BookDirectory) this.component.epubCacheDirectoryProvider.get(), (BookDirectory) this.component.epubDownloadDirectoryProvider.get(), (BookDirectory) this.component.pdfCacheDirectoryProvider.get(), (BookDirectory) this.component.pdfDownloadDirectoryProvider.get()}), (File) this.component.audiobookDirectoryProvider.get());
                case 22:
                    File cacheDir3 = this.component.applicationContextModule.context.getCacheDir();
                    cacheDir3.getClass();
                    File epubCacheDir = FilePaths.resolve(cacheDir3, "epubs");
                    // mkdirs returns false both when the directory already exists and when
                    // creation fails. The result is ignored, so a directory that cannot be created
                    // is not reported here and only shows up on first file access.
                    epubCacheDir.mkdirs();
                    return new BookDirectory(epubCacheDir, ".epub");
                case 23:
                    File filesDir3 = this.component.applicationContextModule.context.getFilesDir();
                    filesDir3.getClass();
                    File epubDownloadDir = FilePaths.resolve(filesDir3, "downloads/epubs");
                    epubDownloadDir.mkdirs();
                    return new BookDirectory(epubDownloadDir, ".epub");
                case 24:
                    File cacheDir4 = this.component.applicationContextModule.context.getCacheDir();
                    cacheDir4.getClass();
                    File pdfCacheDir = FilePaths.resolve(cacheDir4, "pdfs");
                    pdfCacheDir.mkdirs();
                    return new BookDirectory(pdfCacheDir, ".pdf");
                case 25:
                    File filesDir4 = this.component.applicationContextModule.context.getFilesDir();
                    filesDir4.getClass();
                    File pdfDownloadDir = FilePaths.resolve(filesDir4, "downloads/pdfs");
                    pdfDownloadDir.mkdirs();
                    return new BookDirectory(pdfDownloadDir, ".pdf");
                case 26:
                    File filesDir5 = this.component.applicationContextModule.context.getFilesDir();
                    filesDir5.getClass();
                    File audiobookDir = FilePaths.resolve(filesDir5, "downloads/audiobooks");
                    // Created under files, not cache, like the other "downloads" paths. The system
                    // does not evict it on its own the way cache directories can be cleared.
                    audiobookDir.mkdirs();
                    // Bound as a bare File rather than a BookDirectory, because no file extension
                    // applies to audiobooks.
                    return audiobookDir;
                case 27:
                    return new LocalStore((Database) this.component.databaseProvider.get(), (ApiClient) this.component.apiClientProvider.get(), (EpubFiles) this.component.epubFilesProvider.get());
                case 28:
                    // The order is download directory first, then cache, which is the reverse of
                    // the order used in indices 0 and 21.
                    return new EpubFiles((BookDirectory) this.component.epubDownloadDirectoryProvider.get(), (BookDirectory) this.component.epubCacheDirectoryProvider.get());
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
                    return new ViewerPreferences((PreferencesStore) this.component.viewerPreferencesStoreProvider.get());
                case 35:
                    Context context3 = this.component.applicationContextModule.context;
                    return (PreferencesStore) ViewerPreferencesStore.dataStoreDelegate.getValue(context3, ViewerPreferencesStore.delegatedProperties[0]);
                case 36:
                    return new AccountPreferences((PreferencesStore) this.component.accountPreferencesStoreProvider.get());
                case 37:
                    Context context4 = this.component.applicationContextModule.context;
                    return (PreferencesStore) AccountPreferencesStore.dataStoreDelegate.getValue(context4, AccountPreferencesStore.delegatedProperties[0]);
                case 38:
                    return new NavigationState();
                case 39:
                    // Database is passed twice, into two parameters of the same type, so the
                    // argument order must match the constructor.
                    return new AudiobookCatalog((Database) this.component.databaseProvider.get(), (Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 40:
                    return new AudiobookDownloader((AudiobookCatalog) this.component.audiobookCatalogProvider.get(), (NetworkClient) this.component.networkClientProvider.get(), (File) this.component.audiobookDirectoryProvider.get());
                case 41:
                    SyncStoreReader syncStoreReader = (SyncStoreReader) this.component.syncStoreReaderProvider.get();
                    EpubDownloader epubDownloader = (EpubDownloader) this.component.epubDownloaderProvider.get();
                    // A separate parent job per queue lets the download queue's work be cancelled
                    // as a unit without affecting other scopes built by this factory.
                    ParentJob downloadQueueJob = ParentJobs.create();
                    DispatcherHandle downloadQueueDispatcher = DispatcherHandles.shared;
                    // Each call creates a fresh parent job, so every scope built here can be
                    // cancelled without touching the others. The scope is combined with
                    // ContextElements.extra.
                    ContextBoundScope downloadQueueScope = Scopes.create(ContextCombiner.combine(downloadQueueJob, ContextElements.extra));
                    return new DownloadQueue(syncStoreReader, epubDownloader, downloadQueueScope);
                case 42:
                    return new SyncStoreReader((SyncStore) this.component.syncStoreProvider.get());
                case 43:
                    TortemexDatabase tortemexDatabase7 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase7.getClass();
                    SyncStore syncStore = tortemexDatabase7.getSyncStore();
                    ProvisionChecks.checkNotNull(syncStore);
                    return syncStore;
                case 44:
                    return new EpubDownloader((DownloadClient) this.component.downloadClientProvider.get(), (FileService) this.component.fileServiceProvider.get(), (BookDirectory) this.component.epubCacheDirectoryProvider.get(), (BookDirectory) this.component.epubDownloadDirectoryProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 45:
                    // The leading 5 tags which callback variant ContextCallback runs with the
                    // application context.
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
                    return new PageSource((Database) this.component.databaseProvider.get(), (DispatcherHolder) this.component.dispatcherHolderProvider.get(), (ApiClient) this.component.apiClientProvider.get(), (SeriesDao) this.component.seriesDaoProvider.get(), (CollectionDao) this.component.collectionDaoProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (SyncManager) this.component.syncManagerProvider.get(), (SyncWorker) this.component.syncWorkerProvider.get(), (CleanupJob) this.component.cleanupJobProvider.get());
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
                    return new SyncManager((Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (AnnotationRepository) this.component.annotationRepositoryProvider.get(), (SyncStateRepository) this.component.syncStateRepositoryProvider.get());
                case 52:
                    // Index 8 builds its own RemoteRecordStore inline, so that copy is separate
                    // from the one provided here unless the DAO is what they share.
                    return new RemoteRecordStore((SyncDao) this.component.syncDaoProvider.get());
                case 53:
                    // Builds a separate repository from index 72's adapter wrapping. Index 8 makes
                    // its own instances inline instead of using this binding.
                    return new AnnotationRepository((AnnotationDao) this.component.annotationDaoProvider.get());
                case 54:
                    return new SyncStateRepository((SyncStateDao) this.component.syncStateDaoProvider.get());
                case 55:
                    TortemexDatabase tortemexDatabase10 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase10.getClass();
                    SyncStateDao syncStateDao = tortemexDatabase10.getSyncStateDao();
                    ProvisionChecks.checkNotNull(syncStateDao);
                    return syncStateDao;
                case 56:
                    return new SyncWorker((ApiClient) this.component.apiClientProvider.get(), (SyncStore) this.component.syncStoreProvider.get(), (ProgressWriter) this.component.progressWriterProvider.get(), (MatchFinder) this.component.matchFinderProvider.get());
                case 57:
                    TortemexDatabase tortemexDatabase11 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase11.getClass();
                    ProgressWriter candidateDaoForProgress = tortemexDatabase11.getCandidateDaoForProgress();
                    ProvisionChecks.checkNotNull(candidateDaoForProgress);
                    return candidateDaoForProgress;
                case 58:
                    TortemexDatabase tortemexDatabase12 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase12.getClass();
                    MatchFinder matchFinder = tortemexDatabase12.getMatchFinder();
                    ProvisionChecks.checkNotNull(matchFinder);
                    return matchFinder;
                case 59:
                    ItemsApi itemsApi2 = (ItemsApi) this.component.itemsApiProvider.get();
                    TokenProvider tokenProvider3 = (TokenProvider) this.component.tokenProviderProvider.get();
                    ItemService itemService2 = (ItemService) this.component.itemServiceProvider.get();
                    ApiClient apiClient3 = (ApiClient) this.component.apiClientProvider.get();
                    itemsApi2.getClass();
                    tokenProvider3.getClass();
                    itemService2.getClass();
                    apiClient3.getClass();
                    CleanupConfig cleanupDefaults = CleanupConfig.DEFAULT;
                    // The four dependencies are each null-checked before construction, so a
                    // missing one fails here rather than inside CleanupJob.
                    return new CleanupJob(itemsApi2, tokenProvider3, itemService2, apiClient3);
                case 60:
                    return new UpdateChecker(this.component.applicationContextModule.context);
                case 61:
                    return new ProgressMerger((ProgressDao) this.component.progressDaoProvider.get());
                case 62:
                    TortemexDatabase tortemexDatabase13 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase13.getClass();
                    ProgressDao progressDao = tortemexDatabase13.getProgressDao();
                    ProvisionChecks.checkNotNull(progressDao);
                    return progressDao;
                case 63:
                    return new LibraryPreferences((PreferencesStore) this.component.libraryPreferencesStoreProvider.get());
                case 64:
                    Context context5 = this.component.applicationContextModule.context;
                    return (PreferencesStore) LibraryPreferencesStore.dataStoreDelegate.getValue(context5, LibraryPreferencesStore.delegatedProperties[0]);
                case 65:
                    return new SyncResolver((SyncStore) this.component.syncStoreProvider.get(), (ApiClient) this.component.apiClientProvider.get());
                case 66:
                    return new FileRecordRepository((FileRecordDao) this.component.fileRecordDaoProvider.get());
                case 67:
                    TortemexDatabase tortemexDatabase14 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase14.getClass();
                    FileRecordDao fileRecordDao = tortemexDatabase14.getFileRecordDao();
                    ProvisionChecks.checkNotNull(fileRecordDao);
                    return fileRecordDao;
                case 68:
                    return new FileRecordSync((ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (Database) this.component.databaseProvider.get(), (BookDirectory) this.component.epubCacheDirectoryProvider.get(), (BookDirectory) this.component.epubDownloadDirectoryProvider.get(), (FileRecordRepository) this.component.fileRecordRepositoryProvider.get());
                case 69:
                    return new PlayerState();
                case 70:
                    // The scope comes from its own provider (index 71). This keeps the tasks'
                    // lifetime tied to that scope's job.
                    return new BackgroundTasks((BackgroundScope) this.component.backgroundTasksScopeProvider.get());
                case 71:
                    ParentJob scopeJob = ParentJobs.create();
                    DispatcherHandle scopeDispatcher = DispatcherHandles.shared;
                    // Every call yields a new scope with its own job. Sharing depends on the
                    // provider that wraps this index.
                    return Scopes.create(ContextCombiner.combine(scopeJob, ContextElements.extra));
                case 72:
                    return new BookmarkRepository((BookmarkDao) this.component.bookmarkDaoProvider.get());
                case 73:
                    return new DownloadManager((EpubDownloadTask) this.component.epubDownloadTaskProvider.get(), (PdfDownloadTask) this.component.pdfDownloadTaskProvider.get(), (AudiobookDownloader) this.component.audiobookDownloaderProvider.get(), (DownloadQueue) this.component.downloadQueueProvider.get());
                case 74:
                    return new EpubDownloadTask((Database) this.component.databaseProvider.get(), (BookDirectory) this.component.epubCacheDirectoryProvider.get(), (BookDirectory) this.component.epubDownloadDirectoryProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 75:
                    return new PdfDownloadTask((Database) this.component.databaseProvider.get(), (BookDirectory) this.component.pdfCacheDirectoryProvider.get(), (BookDirectory) this.component.pdfDownloadDirectoryProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 76:
                    return new LocalFileCleaner((BookDirectory) this.component.epubCacheDirectoryProvider.get(), (BookDirectory) this.component.epubDownloadDirectoryProvider.get(), (BookDirectory) this.component.pdfCacheDirectoryProvider.get(), (BookDirectory) this.component.pdfDownloadDirectoryProvider.get());
                case 77:
                    Context context6 = this.component.applicationContextModule.context;
                    // requireNonNull turns a null content resolver into an immediate
                    // NullPointerException instead of a failure later inside asset retrieval.
                    return new AssetRetriever(Objects.requireNonNull(context6.getContentResolver()), (DefaultHttpClient) this.component.httpClientProvider.get());
                case 78:
                    // The trailing int is the Kotlin default-argument mask. 15 is binary 1111, so
                    // all four leading parameters take their declared defaults and the nulls
                    // passed for them are ignored.
                    return new DefaultHttpClient(null, null, null, null, 15, null);
                case 79:
                    Context context7 = this.component.applicationContextModule.context;
                    // In the parser call, 16 is binary 10000, so only the fifth parameter is left
                    // at its default. In the opener call, 6 is binary 110, so the second and third
                    // parameters use their defaults while the parser is passed explicitly. The
                    // same Context feeds both the parser and the Pdfium factory.
                    return new PublicationOpener(new DefaultPublicationParser(context7, (DefaultHttpClient) this.component.httpClientProvider.get(), (AssetRetriever) this.component.assetRetrieverProvider.get(), new PdfiumDocumentFactory(context7), null, 16, null), null, null, 6, null);
                case 80:
                    return new HomePreferences((PreferencesStore) this.component.homePreferencesStoreProvider.get());
                case 81:
                    Context context8 = this.component.applicationContextModule.context;
                    return (PreferencesStore) HomePreferencesStore.dataStoreDelegate.getValue(context8, HomePreferencesStore.delegatedProperties[0]);
                case 82:
                    return new TagRepository((TagDao) this.component.tagDaoProvider.get(), (ItemsApi) this.component.itemsApiProvider.get());
                case 83:
                    TortemexDatabase tortemexDatabase15 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase15.getClass();
                    TagDao tagDao = tortemexDatabase15.getTagDao();
                    ProvisionChecks.checkNotNull(tagDao);
                    return tagDao;
                case 84:
                    return new UiPreferences((PreferencesStore) this.component.uiPreferencesStoreProvider.get());
                case 85:
                    Context context9 = this.component.applicationContextModule.context;
                    return (PreferencesStore) UiPreferencesStore.dataStoreDelegate.getValue(context9, UiPreferencesStore.delegatedProperties[0]);
                case 86:
                    EventHub eventHub = (EventHub) this.component.eventHubProvider.get();
                    eventHub.getClass();
                    // This returns the instance from the EventHub provider (index 87) rather than
                    // building a new one. It gives a second binding for the same object, and the
                    // getClass() call rejects a null.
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
                    return new RemoteSyncService(networkClient6);
                case 91:
                    return new HighlightCreator((HighlightRepository) this.component.highlightRepositoryProvider.get(), (IdGenerator) this.component.idGeneratorProvider.get());
                case 92:
                    TortemexDatabase tortemexDatabase16 = (TortemexDatabase) this.component.tortemexDatabaseProvider.get();
                    tortemexDatabase16.getClass();
                    HighlightRepository highlightRepository = tortemexDatabase16.getHighlightRepository();
                    ProvisionChecks.checkNotNull(highlightRepository);
                    return highlightRepository;
                case 93:
                    return new IdGenerator((PreferencesStore) this.component.idGeneratorStoreProvider.get());
                case 94:
                    Context context10 = this.component.applicationContextModule.context;
                    return (PreferencesStore) IdGeneratorStore.dataStoreDelegate.getValue(context10, IdGeneratorStore.delegatedProperties[0]);
                case 95:
                    return new SearchPreferences((PreferencesStore) this.component.searchPreferencesStoreProvider.get());
                case 96:
                    Context context11 = this.component.applicationContextModule.context;
                    return (PreferencesStore) SearchPreferencesStore.dataStoreDelegate.getValue(context11, SearchPreferencesStore.delegatedProperties[0]);
                case 97:
                    return new SessionPreferences((PreferencesStore) this.component.sessionPreferencesStoreProvider.get());
                case 98:
                    Context context12 = this.component.applicationContextModule.context;
                    return (PreferencesStore) SessionPreferencesStore.dataStoreDelegate.getValue(context12, SessionPreferencesStore.delegatedProperties[0]);
                case 99:
                    return new PrefsKeys((PreferencesStore) this.component.prefsKeysStoreProvider.get());
                default:
                    // Reached only for an index below 100 that has no case; the index goes into
                    // the error message.
                    throw new AssertionError(this.index);
            }
        } else if (group == 1) {
            // Indices 100 to 110 only; a new binding in this range needs its case here.
            switch (this.index) {
                case 100:
                    Context context13 = this.component.applicationContextModule.context;
                    return (PreferencesStore) TokenStore.dataStoreDelegate.getValue(context13, TokenStore.delegatedProperties[0]);
                case 101:
                    return new ItemsAccess((Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 102:
                    // The scope comes from its own provider (index 103), separate from the one
                    // used by index 70.
                    return new ScopedTaskRunner((BackgroundScope) this.component.taskRunnerScopeProvider.get());
                case 103:
                    ParentJob workerJob = ParentJobs.create();
                    DispatcherHandle workerDispatcher = DispatcherHandles.shared;
                    return Scopes.create(ContextCombiner.combine(workerJob, ContextElements.extra));
                case 104:
                    return new DownloadPreferences((PreferencesStore) this.component.downloadPreferencesStoreProvider.get());
                case 105:
                    Context context14 = this.component.applicationContextModule.context;
                    return (PreferencesStore) DownloadPreferencesStore.dataStoreDelegate.getValue(context14, DownloadPreferencesStore.delegatedProperties[0]);
                case 106:
                    return new BookRequestHandler((PreferencesStore) this.component.libraryOrderStoreProvider.get());
                case 107:
                    Context context15 = this.component.applicationContextModule.context;
                    return (PreferencesStore) LibraryOrderPreferences.dataStoreDelegate.getValue(context15, LibraryOrderPreferences.delegatedProperties[0]);
                case 108:
                    // Seven dependencies, several of which read the same SyncStore and
                    // database-backed DAOs; the order must match the constructor.
                    return new BookSyncRepository((ApiClient) this.component.apiClientProvider.get(), (DispatcherHolder) this.component.dispatcherHolderProvider.get(), (SyncStore) this.component.syncStoreProvider.get(), (ProgressWriter) this.component.progressWriterProvider.get(), (MatchFinder) this.component.matchFinderProvider.get(), (SyncResolver) this.component.syncResolverProvider.get(), (ProgressMerger) this.component.progressMergerProvider.get());
                case 109:
                    return new CrashReporter((File) this.component.crashReportFileProvider.get());
                case 110:
                    File filesDir6 = this.component.applicationContextModule.context.getFilesDir();
                    // Only the path is formed here; the file itself is not created and may not
                    // exist until something writes to it. Unlike the other cases, the files
                    // directory is not null-checked before use.
                    return new File(filesDir6, "crash_report.txt");
                default:
                    // Reached for an index from 101 to 199 that has no case.
                    throw new AssertionError(this.index);
            }
        } else {
            // Group 2 and above, or a negative index, has no bindings at all.
            throw new AssertionError(this.index);
        }
    }
}
