package unnamed;

public abstract class LibraryVisibilityStore {
    public static final Setting[] libraryVisibilityDelegates = {new DelegatedPropertyRef(LibraryVisibilityStore.class, "libraryVisibilityPreferencesDataStore", "getLibraryVisibilityPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Stored values live under "library_visibility"; renaming the key leaves existing values
     * unread.
     */
    public static final PreferencesKey libraryVisibilityKey = ReadAloudUi.createPlaybackScope("library_visibility");
}
