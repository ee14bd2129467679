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
 * The holder of ViewerPreferences' DataStore (ProviderFactory index 35), in the form of a Kotlin
 * file-level `val Context.viewerPreferencesDataStore by preferencesDataStore(...)` as ProviderFactory
 * reads it: the delegate and its property. No file holds it or names the store's file;
 * "viewer_preferences" is this app's choice.
 */
public final class ViewerPreferencesStore {
    /**
     * The property through which the delegate is read; its name and getter signature must match
     * the Kotlin property's.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(ViewerPreferencesStore.class, "viewerPreferencesDataStore", "getViewerPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The delegate keeps one DataStore for this file name, and a second active store over the same
     * file fails. With a null corruption handler, corrupt data throws on read. The IO scope's
     * SupervisorJob keeps one failed child from cancelling the store's scope.
     */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("viewer_preferences", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    private ViewerPreferencesStore() {
    }
}
