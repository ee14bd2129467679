package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.View;

import java.lang.reflect.Method;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import org.readium.r2.navigator.epub.EpubNavigatorFactory;
import org.readium.r2.navigator.epub.EpubNavigatorFragment;
import org.readium.r2.navigator.epub.EpubPreferences;
import org.readium.r2.navigator.epub.EpubPreferencesEditor;
import org.readium.r2.navigator.preferences.ColumnCount;
import org.readium.r2.navigator.preferences.Fit;

/**
 * Supplies a default value chosen by id, so one class can back many lazily evaluated defaults;
 * each id must keep returning the same kind of value its callers expect.
 */
public final class DefaultValueSupplier implements Function0 {
    public final int id;

    public DefaultValueSupplier(int i) {
        this.id = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = null;
        switch (this.id) {
            case 0:
                // Touching the field forces that class to initialize before the default is handed
                // out; the default itself is null.
                ProvidableCompositionLocal nullLocal = NullDefaults.LOCAL;
                return null;
            case 1:
                return ContentLocals.defaultValue();
            case 2:
                ProvidableCompositionLocal contentLocal = ContentLocals.LOCAL;
                return Boolean.TRUE;
            case 3:
                return ColumnCount.a();
            case 4:
                return unit;
            case 5:
                ProvidableCompositionLocal emptyLocal = EmptyDefaults.LOCAL;
                return null;
            case 6:
                // Reaching this id is treated as a usage error: the report runs first, then the
                // throw ensures the call never returns normally.
                Errors.report("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 7:
                ProvidableCompositionLocal floatLocal = FloatDefaults.LOCAL;
                return Float.valueOf(1.0f);
            case 8:
                ProviderHolder providerHolder = ProviderHolder.INSTANCE;
                return new ProviderWrapper(providerHolder);
            case 9:
                final ClassLookup classLookup = SerializerRegistry.INSTANCE;
                final KClass lookup = classLookup.lookup(DateTimeUnit.DateBased.class);
                // Serializer for the date-based unit family; the subclass array and serializer
                // array are matched by position, so both must keep the same order and length.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", lookup, new KClass[]{classLookup.lookup(DateTimeUnit.DayBased.class), classLookup.lookup(DateTimeUnit.MonthBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE});
            case 10:
                final ClassLookup classLookup2 = SerializerRegistry.INSTANCE;
                // Same pairing rule as above, extended with the time-based unit as the third entry
                // in both arrays.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", classLookup2.lookup(DateTimeUnit.class), new KClass[]{classLookup2.lookup(DateTimeUnit.DayBased.class), classLookup2.lookup(DateTimeUnit.MonthBased.class), classLookup2.lookup(DateTimeUnit.TimeBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE});
            case 11:
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // The name is a constant, so this branch never fails in practice; if it did, null
                // would be returned.
                if (StringUtils2.isBlank("kotlinx.datetime.DayBased")) {
                    Checks.fail("Blank serial names are prohibited");
                } else {
                    ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
                    ElementDescriptors elementDescriptors = ElementDescriptors.INSTANCE;
                    descriptorBuilder.element("days", ElementDescriptors.DAYS, CollectionsKt.emptyList(), false);
                    // The element count is read after "days" is added, so it is 1 here.
                    obj = new SerialDescriptorImpl("kotlinx.datetime.DayBased", StructureKind.CLASS.INSTANCE, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(serialDescriptorArr), descriptorBuilder);
                }
                return obj;
            case 12:
                return Float.valueOf(1.0f);
            case 13:
                float f = FloatConstants.VALUE;
                return unit;
            case 14:
                float f2 = FloatConstants.VALUE;
                return Boolean.TRUE;
            case 15:
                return EpubNavigatorFragment.Companion.a();
            case 16:
                return EpubPreferences.f();
            case 17:
                return EpubPreferences.c();
            case 18:
                return EpubPreferences.d();
            case 19:
                return EpubPreferences.b();
            case 20:
                return EpubPreferences.a();
            case 21:
                return EpubPreferences.e();
            case 22:
                return EpubPreferencesEditor.E0();
            case 23:
                return EpubPreferencesEditor.I();
            case 24:
                // The null arguments with mask 1 ask the Kotlin constructor to use its default for
                // the first parameter.
                return new EpubNavigatorFactory.Configuration(null, 1, null);
            case 25:
                // Each call yields a fresh view id, so this default differs on every invocation.
                return Integer.valueOf(View.generateViewId());
            case 26:
                return Fit.a();
            case 27:
                try {
                    // Reflective access to a hidden framework method; any failure, including its
                    // absence on a given Android release, yields null instead of an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 28:
                try {
                    String[] strings = AndroidDatabaseCallback.STRING_TABLE;
                    // The begin-transaction lookup depends on the session method's return type, so
                    // a null from that lookup also yields null here.
                    Method method = (Method) AndroidDatabaseCallback.lookupMethod$delegate.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable th2) {
                    return null;
                }
            default:
                // Any id outside 0 to 28 means the requested local was never provided.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
        }
    }
}
