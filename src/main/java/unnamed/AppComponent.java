package unnamed;

import android.content.Context;

import com.tortemex.core.database.TortemexDatabase;

import dagger.internal.DoubleCheck;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.Objects;

import org.readium.adapter.pdfium.document.PdfiumDocumentFactory;
import org.readium.r2.shared.util.asset.AssetRetriever;
import org.readium.r2.shared.util.http.DefaultHttpClient;
import org.readium.r2.streamer.PublicationOpener;
import org.readium.r2.streamer.parser.DefaultPublicationParser;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's singleton component in Dagger's generated form (Hilt's
 * DaggerTortemexApplication_HiltComponents_SingletonC.SingletonCImpl), built by HiltApplicationBase's
 * component manager: the application context module and one provider per binding, DoubleCheck
 * where the app keeps one instance. The field names are the ones ProviderFactory reads.
 *
 * ProviderFactory (Dagger's switching provider) waits in src/pending until every class that it
 * builds is in; until then {@link SwitchingProvider} builds the bindings that the entry points
 * reach, under ProviderFactory's indices and in its form, so that each `new SwitchingProvider(this,
 * n)` becomes `new ProviderFactory(this, n)`.
 */
public final class AppComponent implements ApplicationComponent {
    public final ApplicationContextModule applicationContextModule;
    public dagger.internal.Provider apiClientProvider;
    public dagger.internal.Provider tortemexDatabaseProvider;
    public dagger.internal.Provider networkClientProvider;
    public dagger.internal.Provider httpServiceProvider;
    public dagger.internal.Provider appInfoProvider;
    public dagger.internal.Provider startupCoordinatorProvider;
    public dagger.internal.Provider syncDaoProvider;
    public dagger.internal.Provider annotationDaoProvider;
    public dagger.internal.Provider syncApiProvider;
    public dagger.internal.Provider itemDaoProvider;
    public dagger.internal.Provider tokenProviderProvider;
    public dagger.internal.Provider itemsApiProvider;
    public dagger.internal.Provider bookmarkSourceProvider;
    public dagger.internal.Provider databaseProvider;
    public dagger.internal.Provider localStoreProvider;
    public dagger.internal.Provider syncStrategyProvider;
    public dagger.internal.Provider keyFactoryProvider;
    public dagger.internal.Provider bookmarkDaoProvider;
    public dagger.internal.Provider bookmarkSyncProvider;
    public dagger.internal.Provider remoteRecordStoreProvider;
    public dagger.internal.Provider annotationRepositoryProvider;
    public dagger.internal.Provider backgroundTasksScopeProvider;
    public dagger.internal.Provider backgroundTasksProvider;
    public dagger.internal.Provider taskRunnerScopeProvider;
    public dagger.internal.Provider scopedTaskRunnerProvider;
    public dagger.internal.Provider syncStoreProvider;
    public dagger.internal.Provider syncStateDaoProvider;
    public dagger.internal.Provider syncStateRepositoryProvider;
    public dagger.internal.Provider syncManagerProvider;
    public dagger.internal.Provider progressWriterProvider;
    public dagger.internal.Provider matchFinderProvider;
    public dagger.internal.Provider syncWorkerProvider;
    public dagger.internal.Provider remoteSyncServiceProvider;
    public dagger.internal.Provider syncUseCaseProvider;
    public dagger.internal.Provider epubCacheDirectoryProvider;
    public dagger.internal.Provider epubDownloadDirectoryProvider;
    public dagger.internal.Provider pdfCacheDirectoryProvider;
    public dagger.internal.Provider pdfDownloadDirectoryProvider;
    public dagger.internal.Provider audiobookDirectoryProvider;
    public dagger.internal.Provider crashReportFileProvider;
    public dagger.internal.Provider downloadClientProvider;
    public dagger.internal.Provider fileServiceProvider;
    public dagger.internal.Provider epubDownloaderProvider;
    public dagger.internal.Provider itemServiceProvider;
    public dagger.internal.Provider dispatcherHolderProvider;
    public dagger.internal.Provider seriesDaoProvider;
    public dagger.internal.Provider collectionDaoProvider;
    public dagger.internal.Provider cleanupJobProvider;
    public dagger.internal.Provider pageSourceProvider;
    public dagger.internal.Provider itemsAccessProvider;
    public dagger.internal.Provider epubDownloadTaskProvider;
    public dagger.internal.Provider pdfDownloadTaskProvider;
    public dagger.internal.Provider httpClientProvider;
    public dagger.internal.Provider assetRetrieverProvider;
    public dagger.internal.Provider publicationOpenerProvider;
    public dagger.internal.Provider audioPlaybackManagerProvider;
    public dagger.internal.Provider highlightRepositoryProvider;
    public dagger.internal.Provider idGeneratorStoreProvider;
    public dagger.internal.Provider idGeneratorProvider;
    public dagger.internal.Provider highlightCreatorProvider;
    public dagger.internal.Provider uiPreferencesStoreProvider;
    public dagger.internal.Provider uiPreferencesProvider;
    public dagger.internal.Provider libraryOrderStoreProvider;
    public dagger.internal.Provider prefsKeysStoreProvider;
    public dagger.internal.Provider prefsKeysProvider;
    public dagger.internal.Provider itemPreferencesStoreProvider;
    public dagger.internal.Provider itemPreferencesProvider;
    public dagger.internal.Provider localFilesIndexProvider;
    public dagger.internal.Provider epubFilesProvider;
    public dagger.internal.Provider viewerPreferencesStoreProvider;
    public dagger.internal.Provider accountPreferencesStoreProvider;
    public dagger.internal.Provider audiobookCatalogProvider;
    public dagger.internal.Provider audiobookDownloaderProvider;
    public dagger.internal.Provider downloadServiceProvider;
    public dagger.internal.Provider libraryPreferencesStoreProvider;
    public dagger.internal.Provider syncResolverProvider;
    public dagger.internal.Provider fileRecordDaoProvider;
    public dagger.internal.Provider fileRecordRepositoryProvider;
    public dagger.internal.Provider homePreferencesStoreProvider;
    public dagger.internal.Provider tagDaoProvider;
    public dagger.internal.Provider eventHubProvider;
    public dagger.internal.Provider searchPreferencesStoreProvider;
    public dagger.internal.Provider sessionPreferencesStoreProvider;
    public dagger.internal.Provider downloadPreferencesStoreProvider;
    public dagger.internal.Provider syncStoreReaderProvider;
    public dagger.internal.Provider progressDaoProvider;
    public dagger.internal.Provider progressMergerProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    private void initialize() {
        this.tortemexDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.apiClientProvider = new SwitchingProvider(this, 1);
        this.networkClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.httpServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.appInfoProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.startupCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.syncDaoProvider = new SwitchingProvider(this, 10);
        this.annotationDaoProvider = new SwitchingProvider(this, 11);
        this.syncApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.itemDaoProvider = new SwitchingProvider(this, 14);
        this.tokenProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.itemsApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.bookmarkSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.localStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.syncStrategyProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.keyFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.bookmarkDaoProvider = new SwitchingProvider(this, 31);
        this.bookmarkSyncProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.remoteRecordStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
        this.annotationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
        this.backgroundTasksScopeProvider = DoubleCheck.provider(new SwitchingProvider(this, 71));
        this.backgroundTasksProvider = DoubleCheck.provider(new SwitchingProvider(this, 70));
        this.taskRunnerScopeProvider = DoubleCheck.provider(new SwitchingProvider(this, 103));
        this.scopedTaskRunnerProvider = DoubleCheck.provider(new SwitchingProvider(this, 102));
        this.syncStoreProvider = new SwitchingProvider(this, 43);
        this.syncStateDaoProvider = new SwitchingProvider(this, 55);
        this.syncStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 54));
        this.syncManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.progressWriterProvider = new SwitchingProvider(this, 57);
        this.matchFinderProvider = new SwitchingProvider(this, 58);
        this.syncWorkerProvider = DoubleCheck.provider(new SwitchingProvider(this, 56));
        this.remoteSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 90));
        this.syncUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 89));
        this.epubCacheDirectoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.epubDownloadDirectoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.pdfCacheDirectoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.pdfDownloadDirectoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.audiobookDirectoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.crashReportFileProvider = DoubleCheck.provider(new SwitchingProvider(this, 110));
        this.downloadClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.fileServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
        this.epubDownloaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.itemServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.dispatcherHolderProvider = new SwitchingProvider(this, 18);
        this.seriesDaoProvider = new SwitchingProvider(this, 49);
        this.collectionDaoProvider = new SwitchingProvider(this, 50);
        this.cleanupJobProvider = DoubleCheck.provider(new SwitchingProvider(this, 59));
        this.pageSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.itemsAccessProvider = DoubleCheck.provider(new SwitchingProvider(this, 101));
        this.epubDownloadTaskProvider = DoubleCheck.provider(new SwitchingProvider(this, 74));
        this.pdfDownloadTaskProvider = DoubleCheck.provider(new SwitchingProvider(this, 75));
        this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 78));
        this.assetRetrieverProvider = DoubleCheck.provider(new SwitchingProvider(this, 77));
        this.publicationOpenerProvider = DoubleCheck.provider(new SwitchingProvider(this, 79));
        this.audioPlaybackManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 88));
        this.highlightRepositoryProvider = new SwitchingProvider(this, 92);
        this.idGeneratorStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 94));
        this.idGeneratorProvider = DoubleCheck.provider(new SwitchingProvider(this, 93));
        this.highlightCreatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 91));
        this.uiPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 85));
        this.uiPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 84));
        this.libraryOrderStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 107));
        this.prefsKeysStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 100));
        this.prefsKeysProvider = DoubleCheck.provider(new SwitchingProvider(this, 99));
        this.itemPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.itemPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.localFilesIndexProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.epubFilesProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.viewerPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.accountPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.audiobookCatalogProvider = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.audiobookDownloaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.downloadServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.libraryPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 64));
        this.syncResolverProvider = DoubleCheck.provider(new SwitchingProvider(this, 65));
        this.fileRecordDaoProvider = new SwitchingProvider(this, 67);
        this.fileRecordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 66));
        this.homePreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 81));
        this.tagDaoProvider = new SwitchingProvider(this, 83);
        this.eventHubProvider = DoubleCheck.provider(new SwitchingProvider(this, 87));
        this.searchPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 96));
        this.sessionPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 98));
        this.downloadPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 105));
        this.syncStoreReaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.progressDaoProvider = new SwitchingProvider(this, 62);
        this.progressMergerProvider = DoubleCheck.provider(new SwitchingProvider(this, 61));
    }

    @Override
    public ScanScheduler scanScheduler() {
        return (ScanScheduler) this.scopedTaskRunnerProvider.get();
    }

    @Override
    public UpdateChecker updateChecker() {
        return (UpdateChecker) this.startupCoordinatorProvider.get();
    }

    @Override
    public ProgressFlusher progressFlusher() {
        return (ProgressFlusher) this.backgroundTasksProvider.get();
    }

    @Override
    public BookmarkSync bookmarkSync() {
        return (BookmarkSync) this.bookmarkSyncProvider.get();
    }

    /** ProviderFactory's cases for the bindings above, same indices, same construction. */
    static final class SwitchingProvider implements InstanceProvider {
        private final AppComponent component;
        private final int index;

        SwitchingProvider(AppComponent component, int index) {
            this.component = component;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object get() {
            Context context = this.component.applicationContextModule.context;
            switch (this.index) {
                case 1:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getItemDao();
                case 2:
                    return Databases.build(context);
                case 4:
                    return new UpdateChecker(context, (HttpService) this.component.httpServiceProvider.get(), (AppInfo) this.component.appInfoProvider.get());
                case 5:
                    return new HttpService((NetworkClient) this.component.networkClientProvider.get());
                case 6:
                    return new NetworkClient(new NetworkClientConfig());
                case 7:
                    return new AppInfo(context);
                case 8:
                    return new BookmarkSync((SyncApi) this.component.syncApiProvider.get(), (BookmarkSource) this.component.bookmarkSourceProvider.get(), new LocalStore(new RemoteRecordStore((ReadingPositionDao_Impl) this.component.syncDaoProvider.get())), new LocalStore(new SuspendRecordSource((SyncDao_Impl) this.component.annotationDaoProvider.get())), (Logger) this.component.localStoreProvider.get(), (SyncStrategy) this.component.syncStrategyProvider.get(), (KeyFactory) this.component.keyFactoryProvider.get(), new Dispatcher(0, this.component.bookmarkDaoProvider.get()), new Dispatcher(1, new BookmarkSyncAction((BookmarkDao) this.component.bookmarkDaoProvider.get(), (Database) this.component.databaseProvider.get())));
                case 9:
                    return new SyncApi((ReadingPositionDao) this.component.syncDaoProvider.get(), (SyncDao) this.component.annotationDaoProvider.get());
                case 10:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getPositionDao();
                case 11:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getSyncDao();
                case 12:
                    return new BookmarkSource((ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 13:
                    return new ItemsApi((ServerDao) this.component.itemDaoProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 14:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getServerDao();
                case 15:
                    return new TokenProvider(context);
                case 16:
                    return new Database((NetworkClient) this.component.networkClientProvider.get());
                case 17:
                    // ItemService is the Storyteller API that ReadAloudSyncer names ReadAloudClient.
                    return new RemoteSyncService((NetworkClient) this.component.networkClientProvider.get());
                case 18:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getLibraryDao();
                case 22:
                    return directory(context.getCacheDir(), "epubs", ".epub");
                case 23:
                    return directory(context.getFilesDir(), "downloads/epubs", ".epub");
                case 24:
                    return directory(context.getCacheDir(), "pdfs", ".pdf");
                case 25:
                    return directory(context.getFilesDir(), "downloads/pdfs", ".pdf");
                case 26: {
                    File audiobookDir = xa2.L(context.getFilesDir(), "downloads/audiobooks");
                    audiobookDir.mkdirs();
                    return audiobookDir;
                }
                case 27:
                    return new Logger((Database) this.component.databaseProvider.get(), (LibraryItemDao) this.component.apiClientProvider.get());
                case 29:
                    return new SyncStrategy();
                case 30:
                    return new KeyFactory();
                case 31:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getBookmarkDao();
                case 43:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getReadaloudDao();
                case 44:
                    return new RemoteRepository((DownloadClient) this.component.downloadClientProvider.get(), (FileService) this.component.fileServiceProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 45:
                    // ProviderFactory builds it from DownloadService (46) and ContextCallback(5, context);
                    // until those come, from the Storyteller API and the context.
                    return new DownloadClient((RemoteSyncService) this.component.remoteSyncServiceProvider.get(), context);
                case 47:
                    return new FileService((NetworkClient) this.component.networkClientProvider.get());
                case 48:
                    return new BookRepository((Database) this.component.databaseProvider.get(), (LibraryDao) this.component.dispatcherHolderProvider.get(), (LibraryItemDao) this.component.apiClientProvider.get(), (SeriesDao) this.component.seriesDaoProvider.get(), (CollectionDao) this.component.collectionDaoProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (SyncManager) this.component.syncManagerProvider.get(), (AudiobookSync) this.component.syncWorkerProvider.get(), (ReadAloudSyncer) this.component.cleanupJobProvider.get());
                case 49:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getSeriesDao();
                case 50:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getCollectionDao();
                case 51:
                    return new SyncManager((Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (SuspendRecordSource) this.component.annotationRepositoryProvider.get(), (SyncStateRepository) this.component.syncStateRepositoryProvider.get());
                case 54:
                    return new SyncStateRepository((PlaybackDao) this.component.syncStateDaoProvider.get());
                case 55:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getPlaybackDao();
                case 56:
                    return new AudiobookSync((LibraryItemRepository) this.component.apiClientProvider.get(), (ReadaloudDao) this.component.syncStoreProvider.get(), (CandidateDao) this.component.progressWriterProvider.get(), (ReadaloudDismissalDao) this.component.matchFinderProvider.get());
                case 57:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getCandidateDao();
                case 58:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getDismissalDao();
                case 52:
                    return new RemoteRecordStore((ReadingPositionDao_Impl) this.component.syncDaoProvider.get());
                case 53:
                    return new SuspendRecordSource((SyncDao_Impl) this.component.annotationDaoProvider.get());
                case 59:
                    return new ReadAloudSyncer((ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get(), (RemoteSyncService) this.component.itemServiceProvider.get(), (LibraryItemRepository) this.component.apiClientProvider.get());
                case 70:
                    return new ProgressFlusher((CoroutineScope) this.component.backgroundTasksScopeProvider.get());
                case 71:
                case 103:
                    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
                case 74:
                    return new FileUploadHandler((Database) this.component.databaseProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 75:
                    return new FileUploadHandler((Database) this.component.databaseProvider.get(), (FileCache) this.component.pdfCacheDirectoryProvider.get(), (FileCache) this.component.pdfDownloadDirectoryProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 77:
                    return new AssetRetriever(Objects.requireNonNull(context.getContentResolver()), (DefaultHttpClient) this.component.httpClientProvider.get());
                case 78:
                    return new DefaultHttpClient(null, null, null, null, 15, null);
                case 79:
                    return new PublicationOpener(new DefaultPublicationParser(context, (DefaultHttpClient) this.component.httpClientProvider.get(), (AssetRetriever) this.component.assetRetrieverProvider.get(), new PdfiumDocumentFactory(context), null, 16, null), null, null, 6, null);
                case 84:
                    // ProviderFactory's UiPreferences: the theme preferences that MainActivity's injector reads.
                    return new ThemePreferences((DataStore<Preferences>) this.component.uiPreferencesStoreProvider.get());
                case 85:
                    return (DataStore<Preferences>) UiPreferencesStore.dataStoreDelegate.getValue(context, UiPreferencesStore.delegatedProperties[0]);
                case 88:
                    return new AudioPlaybackManager(context);
                case 89:
                    return new SyncUseCase((RemoteSyncService) this.component.remoteSyncServiceProvider.get(), (RemoteRecordStore) this.component.remoteRecordStoreProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 90:
                    return new RemoteSyncService((NetworkClient) this.component.networkClientProvider.get());
                case 91:
                    return new HighlightCreator((AnnotationDao_Impl) this.component.highlightRepositoryProvider.get(), (DeviceIdStore) this.component.idGeneratorProvider.get());
                case 92:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getAnnotationDao();
                case 93:
                    return new DeviceIdStore((DataStore<Preferences>) this.component.idGeneratorStoreProvider.get());
                case 94:
                    return (DataStore<Preferences>) IdGeneratorStore.dataStoreDelegate.getValue(context, IdGeneratorStore.delegatedProperties[0]);
                case 99:
                    return new PrefsKeys((DataStore<Preferences>) this.component.prefsKeysStoreProvider.get());
                case 100:
                    return (DataStore<Preferences>) TokenStore.dataStoreDelegate.getValue(context, TokenStore.delegatedProperties[0]);
                case 101:
                    return new PlaylistRepository((Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 102:
                    return new ScanScheduler((CoroutineScope) this.component.taskRunnerScopeProvider.get());
                case 107:
                    // The store of BookRequestHandler (106, which waits): the library orders, order_<name>.
                    return (DataStore<Preferences>) LibraryOrderPreferences.dataStoreDelegate.getValue(context, LibraryOrderPreferences.delegatedProperties[0]);
                case 19:
                    return new ItemPreferences((DataStore<Preferences>) this.component.itemPreferencesStoreProvider.get());
                case 20:
                    return (DataStore<Preferences>) ItemPreferencesStore.dataStoreDelegate.getValue(context, ItemPreferencesStore.delegatedProperties[0]);
                case 21:
                    return new LocalFilesIndex(java.util.Arrays.asList((FileCache) this.component.epubCacheDirectoryProvider.get(), (FileCache) this.component.epubDownloadDirectoryProvider.get(), (FileCache) this.component.pdfCacheDirectoryProvider.get(), (FileCache) this.component.pdfDownloadDirectoryProvider.get()), (File) this.component.audiobookDirectoryProvider.get());
                case 28:
                    return new EpubFiles((FileCache) this.component.epubDownloadDirectoryProvider.get(), (FileCache) this.component.epubCacheDirectoryProvider.get());
                case 35:
                    return (DataStore<Preferences>) ViewerPreferencesStore.dataStoreDelegate.getValue(context, ViewerPreferencesStore.delegatedProperties[0]);
                case 37:
                    return (DataStore<Preferences>) AccountPreferencesStore.dataStoreDelegate.getValue(context, AccountPreferencesStore.delegatedProperties[0]);
                case 39:
                    return new AudiobookCatalog((Database) this.component.databaseProvider.get(), (Database) this.component.databaseProvider.get(), (ItemsApi) this.component.itemsApiProvider.get(), (TokenProvider) this.component.tokenProviderProvider.get());
                case 40:
                    return new AudiobookDownloader((AudiobookCatalog) this.component.audiobookCatalogProvider.get(), (NetworkClient) this.component.networkClientProvider.get(), (File) this.component.audiobookDirectoryProvider.get());
                case 46:
                    return new DownloadService((NetworkClient) this.component.networkClientProvider.get());
                case 64:
                    return (DataStore<Preferences>) LibraryPreferencesStore.dataStoreDelegate.getValue(context, LibraryPreferencesStore.delegatedProperties[0]);
                case 65:
                    return new SyncResolver((ReadaloudDao) this.component.syncStoreProvider.get(), (LibraryItemDao) this.component.apiClientProvider.get());
                case 66:
                    return new FileRecordRepository((CrossIndexDao) this.component.fileRecordDaoProvider.get());
                case 67:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getCrossIndexDao();
                case 81:
                    return (DataStore<Preferences>) HomePreferencesStore.dataStoreDelegate.getValue(context, HomePreferencesStore.delegatedProperties[0]);
                case 83:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getPreferencesDao();
                case 87:
                    return new EventHub();
                case 96:
                    return (DataStore<Preferences>) SearchPreferencesStore.dataStoreDelegate.getValue(context, SearchPreferencesStore.delegatedProperties[0]);
                case 98:
                    return (DataStore<Preferences>) SessionPreferencesStore.dataStoreDelegate.getValue(context, SessionPreferencesStore.delegatedProperties[0]);
                case 105:
                    return (DataStore<Preferences>) DownloadPreferencesStore.dataStoreDelegate.getValue(context, DownloadPreferencesStore.delegatedProperties[0]);
                case 42:
                    return new SearchResultsSource((ReadaloudDao) this.component.syncStoreProvider.get());
                case 61:
                    return new ProgressMerger((RequestBuffer) this.component.progressDaoProvider.get());
                case 62:
                    return ((TortemexDatabase) this.component.tortemexDatabaseProvider.get()).getProgressDao();
                case 110:
                    return new File(context.getFilesDir(), "crash_report.txt");
                default:
                    throw new AssertionError(this.index);
            }
        }

        /** ProviderFactory's indices 22 to 25: the directory made on disk, with its suffix. */
        private static FileCache directory(File base, String path, String suffix) {
            File dir = xa2.L(base, path);
            dir.mkdirs();
            return new FileCache(dir, suffix);
        }
    }
}
