package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class LibraryOrderPreferences {
    /**
     * Delegate metadata for the preferences data store property.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(LibraryOrderPreferences.class, "libraryOrderPreferencesDataStore", "getLibraryOrderPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final Preferences.Key LIBRARY_ORDER_KEY = PreferencesKeys.stringKey("library_order");
}
