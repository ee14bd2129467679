package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Renamed TextUnit helpers (androidx.compose.ui.unit.TextUnitKt and TextUnit's static members) on
 * packed TextUnit longs: the value in the low 32 bits, the unit type in bits 32 to 39. The library
 * members whose Java names carry a hyphen (value-class mangling) are reached through method
 * handles, since Java source cannot name them.
 */
public final class TextUnits {
    /**
     * Resolved once at class load; a missing library member fails class initialisation instead of
     * failing each call.
     */
    private static final MethodHandle CHECK_ARITHMETIC =
            find(TextUnitKt.class, "checkArithmetic--R2X_6o", MethodType.methodType(void.class, long.class));
    private static final MethodHandle GET_VALUE =
            find(TextUnit.class, "getValue-impl", MethodType.methodType(float.class, long.class));

    private TextUnits() {
    }

    /** TextUnitKt.pack: a packed TextUnit of this value and unit type (PositionUpdater). */
    /** TextUnit.Unspecified, packed (no unit type, NaN value). */
    public static final long UNSPECIFIED = TextUnitKt.pack(0L, Float.NaN);

    /** Whether two packed text units are the same TextUnit. */
    public static boolean sameUnit(final long first, final long second) {
        return first == second;
    }

    public static long pack(final float value, final long unitType) {
        // The library takes the unit type first and the value second; this method takes them the
        // other way round.
        return TextUnitKt.pack(unitType, value);
    }

    /**
     * TextUnitKt.checkArithmetic: throws IllegalArgumentException for an Unspecified unit
     * (PositionUpdater, before it scales a font size).
     */
    public static void checkArithmetic(final long unit) {
        try {
            // invokeExact needs the exact (long)void shape; a boxed or differently typed argument
            // throws WrongMethodTypeException.
            CHECK_ARITHMETIC.invokeExact(unit);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** TextUnit.getValue: the float value of a packed TextUnit (PositionUpdater). */
    public static float value(final long unit) {
        try {
            // The float cast is part of the exact call signature; without it invokeExact fails.
            return (float) GET_VALUE.invokeExact(unit);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private static MethodHandle find(final Class<?> owner, final String name, final MethodType type) {
        try {
            // publicLookup finds only public members, so these hyphenated names must stay public.
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (final ReflectiveOperationException e) {
            // Thrown from static field initialisers, so this error type matches what class loading
            // reports.
            throw new ExceptionInInitializerError(e);
        }
    }
}
