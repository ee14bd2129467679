package unnamed;

public abstract class LibraryOrderPreferences {
    /**
     * Delegate metadata for the preferences data store property.
     */
    public static final KProperty[] delegatedProperties = {new PropertyRef(LibraryOrderPreferences.class, "libraryOrderPreferencesDataStore", "getLibraryOrderPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final PreferenceKey LIBRARY_ORDER_KEY = PreferenceKeys.key("library_order");
}
