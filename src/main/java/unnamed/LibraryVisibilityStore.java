/*
 * Holds static metadata for a library-visibility preferences DataStore. It defines one property
 * reference, for a getter that takes a Context and returns a DataStore, and a string key named
 * "library_visibility".
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class LibraryVisibilityStore {
    public static final KProperty[] libraryVisibilityDelegates = {new PropertyReference1Impl(LibraryVisibilityStore.class, "libraryVisibilityPreferencesDataStore", "getLibraryVisibilityPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final Preferences.Key libraryVisibilityKey = PreferencesKeys.stringKey("library_visibility");
}
