package unnamed;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import java.util.Collections;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The holder of HomePreferences' DataStore (ProviderFactory index 81), in the form of a Kotlin
 * file-level `val Context.homePreferencesDataStore by preferencesDataStore(...)` as ProviderFactory
 * reads it: the delegate and its property. No file holds it or names the store's file;
 * "home_preferences" is this app's choice.
 */
public final class HomePreferencesStore {
    /**
     * This reference names the getter getHomePreferencesDataStore(Context). The delegate reads the
     * store under it.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(HomePreferencesStore.class, "homePreferencesDataStore", "getHomePreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * There are no migrations and no corruption handler. Work runs on IO under a SupervisorJob, so
     * one failing child does not cancel the scope. The name fixes the file on disk, so changing it
     * starts an empty store.
     */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("home_preferences", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    private HomePreferencesStore() {
    }
}
