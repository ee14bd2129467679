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
 * The holder of DeviceIdStore's DataStore (ProviderFactory index 94), in the form of a Kotlin
 * file-level `val Context.idGeneratorDataStore by preferencesDataStore(...)` as ProviderFactory reads
 * it: the delegate and its property. No file holds it; the store's file name is this app's choice.
 */
public final class IdGeneratorStore {
    /**
     * The delegate is read through this property; its name and getter signature must match the
     * Kotlin extension property idGeneratorDataStore on Context.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(IdGeneratorStore.class, "idGeneratorDataStore", "getIdGeneratorDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The store file is "device_id". The migrations lambda returns an empty list, and the IO
     * scope's SupervisorJob keeps one failed child from cancelling the others.
     */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("device_id", null, context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    private IdGeneratorStore() {
    }
}
