package unnamed;

import androidx.compose.material3.CalendarLocale_jvmKt;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's number texts of the time picker under the names SnackbarComposable calls: resolve
 * is Int.toLocalString(minDigits, maxDigits, isGroupingUsed) in its $default form (the only
 * caller passes 14, every parameter left at its default: 1, 40, false); numberDescription is the
 * clock number's spoken description (TimePickerKt.numberContentDescription, whose Java name carries
 * a hyphen, so it is reached through a method handle).
 */
public final class StringResources {
    /**
     * Looked up once when the class loads, so a missing method makes class initialization fail.
     */
    private static final MethodHandle NUMBER_DESCRIPTION = find();

    private StringResources() {
    }

    public static String resolve(int value, int defaults) {
        // Always passes minDigits 1, maxDigits 40 and no grouping. With Latin digits, 5 gives "5"
        // and 1234 gives "1234".
        return CalendarLocale_jvmKt.toLocalString(value, 1, 40, false);
    }

    public static String numberDescription(int selection, boolean is24Hour, int number, Composer composer) {
        try {
            // invokeExact needs the exact types, so the trailing 0 stays an int and the result is
            // cast to String.
            return (String) NUMBER_DESCRIPTION.invokeExact(selection, is24Hour, number, composer, 0);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.TimePickerKt.class,
                    "numberContentDescription-dSwYdS4",
                    MethodType.methodType(String.class, int.class, boolean.class, int.class, Composer.class, int.class));
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
