package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.stream.Stream;
import kotlin.ranges.RangesKt;

/**
 * Small steps that FlowUtils2 and ReadaloudUtils call under these names: emitting a layout node
 * that draws its modifier (foundation's Spacer, as Canvas does), the page's elements as a stream
 * (jsoup's Element.stream), Kotlin's coerceIn for doubles and longs, compose-ui's
 * materializeModifier (an inlined Layout's modifier, with its composed parts resolved) and
 * material3's ListItemDefaults.colors with only the container colour given (by method handle: its
 * colours are value classes).
 */
public final class MiscUtils {
    /**
     * Looked up once when the class initializes; if the method is missing, loading MiscUtils fails
     * with ExceptionInInitializerError, not the first call.
     */
    private static final MethodHandle LIST_ITEM_COLORS = find();

    private MiscUtils() {
    }

    public static void emit(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Stream<HtmlElement> streamOf(HtmlDocument document, Class<HtmlElement> type) {
        return document.document.stream().map(document::elementOf);
    }

    public static double clampDouble(double value, double min, double max) {
        // coerceIn throws IllegalArgumentException when min exceeds max. For example,
        // clampDouble(5.0, 0.0, 3.0) gives 3.0.
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return new UiModifier(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static ListItemColors listItemColors(long containerColor, Composer composer) {
        try {
            // invokeExact needs the call to match the handle type exactly, hence the
            // ListItemColors cast and the 0L literals. 0x1fe sets bits 1 to 8, so only the first
            // colour counts as given.
            return (ListItemColors) LIST_ITEM_COLORS.invokeExact(ListItemDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 0, 0x1fe);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            // invokeExact declares Throwable, so checked throwables are wrapped; runtime
            // exceptions and errors are rethrown unchanged above.
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // publicLookup sees public members only. Kotlin gives functions with value-class
            // parameters a suffixed JVM name, and all twelve parameter types must match exactly.
            return MethodHandles.publicLookup().findVirtual(ListItemDefaults.class, "colors-J08w3-E", MethodType.methodType(ListItemColors.class,
                    new Class<?>[] {long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** kotlin-reflect's wrapWithCapturingSubstitution (projections captured). */
    public static kotlin.reflect.jvm.internal.impl.types.TypeSubstitution captureSubstitution(kotlin.reflect.jvm.internal.impl.types.TypeSubstitution substitution) {
        return kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true);
    }
}
