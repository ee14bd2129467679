/*
 * Builds the singleton object graph as a table of providers. The constructor stores the
 * application context module and assigns every provider field. Each field is a ProviderFactory
 * given this component and its own binding index, and no two fields share an index. Providers
 * wrapped in DoubleCheck keep the first value they produce, while the bare ones ask
 * ProviderFactory again on each get. Nothing is built at construction: a binding's value is first
 * made when a caller calls get, for example through the four entry-point methods at the end, which
 * read a memoized provider and cast its value to the type asked for.
 */
package unnamed;

import dagger.internal.DoubleCheck;

/**
 * The application's singleton component in Dagger's generated form (Hilt's
 * DaggerTortemexApplication_HiltComponents_SingletonC.SingletonCImpl), built by HiltApplicationBase's
 * component manager: the application context module and one provider per binding, DoubleCheck
 * where the app keeps one instance. The field names are the ones ProviderFactory reads; each
 * provider is ProviderFactory (Dagger's switching provider) at that binding's index.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * The only constructor argument and the only final field; it is set before initialize runs, so
     * each ProviderFactory handed this component during initialize already finds the context
     * module in place.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Provider fields are public and not final, so they can be reassigned after construction; the
     * entry-point methods read the field on each call rather than a copy taken at startup.
     */
    public dagger.internal.Provider apiClientProvider;
    /**
     * Fields are declared in nearly the order initialize assigns them, but not in index order:
     * apiClientProvider, declared first, holds index 1 and is set second.
     */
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
    public dagger.internal.Provider downloadQueueProvider;
    public dagger.internal.Provider progressDaoProvider;
    public dagger.internal.Provider progressMergerProvider;

    /**
     * Construction finishes only after initialize returns, so once a caller holds the component
     * none of its provider fields is still null.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    /**
     * Assignments follow neither field order nor index order; no line here calls get, so no
     * binding's value is produced while this method runs, and the index passed decides which
     * binding each provider serves.
     */
    private void initialize() {
        // DoubleCheck.provider memoizes: the first get runs ProviderFactory index 2 once under a
        // lock and stores the result, and every later get, from any thread, returns that same
        // object.
        this.tortemexDatabaseProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
        // Left bare, so the component keeps no value for index 1: two calls to get each reach
        // ProviderFactory and receive whatever it returns that time.
        this.apiClientProvider = new ProviderFactory(this, 1);
        this.networkClientProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
        this.httpServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 5));
        this.appInfoProvider = DoubleCheck.provider(new ProviderFactory(this, 7));
        // Memoized; updateChecker() returns this provider's value, so every caller of that method
        // gets one shared instance.
        this.startupCoordinatorProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
        // The DAO bindings (indices 10, 11, 14, 31, 49, 50, 55, 62, 67 and 83) are all left bare,
        // as are 1, 18, 43, 57, 58 and 92, so no value of theirs is cached here.
        this.syncDaoProvider = new ProviderFactory(this, 10);
        this.annotationDaoProvider = new ProviderFactory(this, 11);
        this.syncApiProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
        this.itemDaoProvider = new ProviderFactory(this, 14);
        this.tokenProviderProvider = DoubleCheck.provider(new ProviderFactory(this, 15));
        this.databaseProvider = DoubleCheck.provider(new ProviderFactory(this, 16));
        this.itemsApiProvider = DoubleCheck.provider(new ProviderFactory(this, 13));
        this.bookmarkSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 12));
        this.localStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 27));
        this.syncStrategyProvider = DoubleCheck.provider(new ProviderFactory(this, 29));
        this.keyFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 30));
        this.bookmarkDaoProvider = new ProviderFactory(this, 31);
        this.bookmarkSyncProvider = DoubleCheck.provider(new ProviderFactory(this, 8));
        this.remoteRecordStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 52));
        // The annotation repository (53) is memoized, while the annotation DAO at index 11 stays
        // bare.
        this.annotationRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 53));
        // Many neighbouring indices are assigned higher index first with the next one down
        // directly after: 71 then 70 here, and likewise 2/1, 6/5, 13/12, 55/54, 90/89, 78/77,
        // 94/93, 85/84, 100/99, 20/19, 67/66, 42/41 and 62/61.
        this.backgroundTasksScopeProvider = DoubleCheck.provider(new ProviderFactory(this, 71));
        // progressFlusher() reads this memoized provider, index 70.
        this.backgroundTasksProvider = DoubleCheck.provider(new ProviderFactory(this, 70));
        this.taskRunnerScopeProvider = DoubleCheck.provider(new ProviderFactory(this, 103));
        // The binding that scanScheduler() returns; being memoized, every call to that method
        // yields the same object.
        this.scopedTaskRunnerProvider = DoubleCheck.provider(new ProviderFactory(this, 102));
        this.syncStoreProvider = new ProviderFactory(this, 43);
        this.syncStateDaoProvider = new ProviderFactory(this, 55);
        this.syncStateRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 54));
        this.syncManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 51));
        // progressWriter (57) and matchFinder (58) are bare, while syncWorker (56), assigned right
        // after them, is memoized.
        this.progressWriterProvider = new ProviderFactory(this, 57);
        this.matchFinderProvider = new ProviderFactory(this, 58);
        this.syncWorkerProvider = DoubleCheck.provider(new ProviderFactory(this, 56));
        this.remoteSyncServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 90));
        this.syncUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 89));
        // The five directory bindings, indices 22 to 26, are assigned in index order and each is
        // memoized, so each directory value is produced at most once.
        this.epubCacheDirectoryProvider = DoubleCheck.provider(new ProviderFactory(this, 22));
        this.epubDownloadDirectoryProvider = DoubleCheck.provider(new ProviderFactory(this, 23));
        this.pdfCacheDirectoryProvider = DoubleCheck.provider(new ProviderFactory(this, 24));
        this.pdfDownloadDirectoryProvider = DoubleCheck.provider(new ProviderFactory(this, 25));
        this.audiobookDirectoryProvider = DoubleCheck.provider(new ProviderFactory(this, 26));
        // Index 110 is the highest any field here uses; indices run from 1 to 110 with gaps, so an
        // index is a binding's key, not a count of fields.
        this.crashReportFileProvider = DoubleCheck.provider(new ProviderFactory(this, 110));
        this.downloadClientProvider = DoubleCheck.provider(new ProviderFactory(this, 45));
        this.fileServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 47));
        this.epubDownloaderProvider = DoubleCheck.provider(new ProviderFactory(this, 44));
        this.itemServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
        this.dispatcherHolderProvider = new ProviderFactory(this, 18);
        this.seriesDaoProvider = new ProviderFactory(this, 49);
        this.collectionDaoProvider = new ProviderFactory(this, 50);
        this.cleanupJobProvider = DoubleCheck.provider(new ProviderFactory(this, 59));
        this.pageSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 48));
        this.itemsAccessProvider = DoubleCheck.provider(new ProviderFactory(this, 101));
        this.epubDownloadTaskProvider = DoubleCheck.provider(new ProviderFactory(this, 74));
        this.pdfDownloadTaskProvider = DoubleCheck.provider(new ProviderFactory(this, 75));
        this.httpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 78));
        this.assetRetrieverProvider = DoubleCheck.provider(new ProviderFactory(this, 77));
        this.publicationOpenerProvider = DoubleCheck.provider(new ProviderFactory(this, 79));
        this.audioPlaybackManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 88));
        // Bare, unlike the id generator (93) and highlight creator (91) assigned after it, which
        // are memoized.
        this.highlightRepositoryProvider = new ProviderFactory(this, 92);
        this.idGeneratorStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 94));
        this.idGeneratorProvider = DoubleCheck.provider(new ProviderFactory(this, 93));
        this.highlightCreatorProvider = DoubleCheck.provider(new ProviderFactory(this, 91));
        this.uiPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 85));
        this.uiPreferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 84));
        this.libraryOrderStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 107));
        this.prefsKeysStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 100));
        this.prefsKeysProvider = DoubleCheck.provider(new ProviderFactory(this, 99));
        this.itemPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 20));
        this.itemPreferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 19));
        this.localFilesIndexProvider = DoubleCheck.provider(new ProviderFactory(this, 21));
        this.epubFilesProvider = DoubleCheck.provider(new ProviderFactory(this, 28));
        this.viewerPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 35));
        this.accountPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 37));
        this.audiobookCatalogProvider = DoubleCheck.provider(new ProviderFactory(this, 39));
        this.audiobookDownloaderProvider = DoubleCheck.provider(new ProviderFactory(this, 40));
        this.downloadServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 46));
        this.libraryPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 64));
        this.syncResolverProvider = DoubleCheck.provider(new ProviderFactory(this, 65));
        this.fileRecordDaoProvider = new ProviderFactory(this, 67);
        this.fileRecordRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 66));
        this.homePreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 81));
        this.tagDaoProvider = new ProviderFactory(this, 83);
        // Memoized, so every get of the event hub from this component returns one shared object.
        this.eventHubProvider = DoubleCheck.provider(new ProviderFactory(this, 87));
        this.searchPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 96));
        this.sessionPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 98));
        this.downloadPreferencesStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 105));
        this.syncStoreReaderProvider = DoubleCheck.provider(new ProviderFactory(this, 42));
        this.downloadQueueProvider = DoubleCheck.provider(new ProviderFactory(this, 41));
        this.progressDaoProvider = new ProviderFactory(this, 62);
        // The last assignment; after it every field declared above holds a provider.
        this.progressMergerProvider = DoubleCheck.provider(new ProviderFactory(this, 61));
    }

    /**
     * Returns the value of index 102 cast to ScanScheduler; a value of another class makes the
     * cast throw ClassCastException, and since the provider is memoized the same object comes back
     * on every call.
     */
    @Override
    public ScanScheduler scanScheduler() {
        return (ScanScheduler) this.scopedTaskRunnerProvider.get();
    }

    /**
     * Same pattern as scanScheduler: index 4's memoized value, cast to UpdateChecker.
     */
    @Override
    public UpdateChecker updateChecker() {
        return (UpdateChecker) this.startupCoordinatorProvider.get();
    }

    /**
     * Index 70's memoized value, cast to ProgressFlusher.
     */
    @Override
    public ProgressFlusher progressFlusher() {
        return (ProgressFlusher) this.backgroundTasksProvider.get();
    }

    /**
     * Index 8's memoized value, cast to BookmarkSync.
     */
    @Override
    public BookmarkSync bookmarkSync() {
        return (BookmarkSync) this.bookmarkSyncProvider.get();
    }
}
