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
 * The holder of PrefsKeys' DataStore (ProviderFactory index 100, TokenStore), in the
 * form of a Kotlin file-level `val Context.tokenStoreDataStore by preferencesDataStore(...)` as
 * ProviderFactory reads it: the delegate and its property. No file holds it or names the store's
 * file; "prefs_keys" is this app's choice.
 */
public final class TokenStore {
    /**
     * Describes the delegated property for the delegate's getValue. The name and signature are
     * those of a file-level Context.tokenStoreDataStore.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(TokenStore.class, "tokenStoreDataStore", "getTokenStoreDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * There are no migrations. Work runs on IO under a SupervisorJob, so one failed job does not
     * cancel the scope. Two DataStores active on the same file fail.
     */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("prefs_keys", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    private TokenStore() {
    }
}
