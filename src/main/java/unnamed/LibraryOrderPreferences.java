/*
 * Defines the Preferences DataStore named "library_order", reached through a Context extension
 * property, and the string key that stores the library order inside it.
 */
package unnamed;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.util.Collections;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class LibraryOrderPreferences {
    /**
     * Describes the Context extension getter getLibraryOrderPreferencesDataStore, the property the
     * delegate below serves.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(LibraryOrderPreferences.class, "libraryOrderPreferencesDataStore", "getLibraryOrderPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The store's delegate, which ProviderFactory (index 107) reads; no file names the store's
     * file, "library_order" is this app's choice.
     */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("library_order", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final Preferences.Key LIBRARY_ORDER_KEY = PreferencesKeys.stringKey("library_order");
}
