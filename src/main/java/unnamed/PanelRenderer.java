package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's private PeriodToggleImpl (the time picker's AM/PM toggle: modifier, state, colours,
 * measure policy, start and end shapes) under the name LambdaContinuation kind 2 restarts it by.
 * The library keeps it private; its public synthetic accessor is reached through a method handle.
 */
public final class PanelRenderer {
    /**
     * Resolved once when the class loads. A missing accessor fails then as
     * ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
     */
    private static final MethodHandle TOGGLE = find();

    private PanelRenderer() {
    }

    public static void render(Modifier modifier, TimePickerState state, TimePickerColors colors, MeasurePolicy measurePolicy,
            Shape startShape, Shape endShape, Composer composer, int changed) {
        try {
            // invokeExact needs the call's types to match the looked-up type exactly, void return
            // included, or it throws WrongMethodTypeException.
            TOGGLE.invokeExact(modifier, state, colors, measurePolicy, startShape, endShape, composer, changed);
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only checked ones are wrapped.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // publicLookup sees only public members of public classes; the access$ accessor is
            // public and static.
            return MethodHandles.publicLookup().findStatic(TimePickerKt.class, "access$PeriodToggleImpl", MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, TimePickerState.class, TimePickerColors.class, MeasurePolicy.class, Shape.class,
                            Shape.class, Composer.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
