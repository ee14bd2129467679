package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.lang.reflect.Field;

/**
 * compose-runtime's composer keys and flags that FlowUtils2 reads: the object key of a
 * composition-context group ({@code reference}), whether the composer records parameter and
 * source information, its observer holder, and the runtime's error.
 */
public final class ComposerKeys {
    private ComposerKeys() {
    }

    /**
     * Read once, when the class loads.
     */
    public static final Object referenceKey = ComposerKt.getReference();

    /** compose-runtime 1.8 keeps no parameter-information flag on the composer: false. */
    public static boolean collectingParameterInformation(Composer composer) {
        return false;
    }

    public static boolean collectingSourceInformation(Composer composer) {
        try {
            // getDeclaredField looks only at the composer's own class. If that field is absent or
            // renamed, the flag reads false.
            Field field = composer.getClass().getDeclaredField("sourceMarkersEnabled");
            field.setAccessible(true);
            return field.getBoolean(composer);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static Object observerHolder(Composer composer) {
        try {
            // Returns null when the composer has no such internal method.
            return composer.getClass().getMethod("getObserverHolder$runtime_release").invoke(composer);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void runtimeError(String message) {
        // Throws; it does not return normally.
        ComposerKt.composeRuntimeError(message);
    }
}
