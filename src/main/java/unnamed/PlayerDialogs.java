package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's AlertDialog and TextButton for the player's dialogs (the sleep timer and the speed
 * selector), with the served defaults for everything they do not give. AlertDialog is reached
 * through a method handle, as its Java name carries a hyphen.
 */
public final class PlayerDialogs {
    /**
     * The handle is looked up once, when the class initialises. A failed lookup makes the class
     * fail to load, and later uses throw NoClassDefFoundError.
     */
    private static final MethodHandle ALERT_DIALOG = find();

    private PlayerDialogs() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text). */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
            Function2 title, Function2 text, Composer composer) {
        // Given: the dismiss callback and the four slots (a null slot is left out); the modifier,
        // icon, shape, colours, elevation and properties are the served defaults.
        int defaults = (1 << 2) | (1 << 4) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 12)
                | (1 << 13);
        try {
            // invokeExact needs the exact static types of the MethodType. The casts, 0L and 0.0F
            // must match it, and the call's result must stay unused (void). Any mismatch throws
            // WrongMethodTypeException.
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, (Modifier) null, dismissButton, (Function2) null,
                    title, text, (Shape) null, 0L, 0L, 0L, 0L, 0.0F, (DialogProperties) null, composer, 0, 0,
                    defaults);
        } catch (final RuntimeException | Error e) {
            // Unchecked exceptions are rethrown as they are. Only checked ones are wrapped.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** TextButton(onClick) showing [label]. */
    public static void textButton(Function0 onClick, String label, Composer composer) {
        // Mask 0x1FE sets bits 1 to 8, so every parameter except onClick and the content takes
        // TextButton's default, and that includes enabled.
        ButtonKt.TextButton(onClick, null, true, null, null, (ButtonElevation) null, (BorderStroke) null,
                (PaddingValues) null, (MutableInteractionSource) null, new Label(label), composer, 0, 0x1FE);
    }

    /** A dialog slot that is a text button. */
    public static Function2 buttonSlot(Function0 onClick, String label) {
        // The slot draws on every call. The changed flags it receives are not passed on, so it
        // never skips.
        return (composer, changed) -> {
            textButton(onClick, label, (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    /** A dialog slot that is a line of text. */
    public static Function2 textSlot(String text) {
        return (composer, changed) -> {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer,
                    0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
    }

    /**
     * This ignores the row scope and the changed flags and draws the label on every call.
     */
    private static final class Label implements Function3 {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer,
                    0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        }
    }

    private static MethodHandle find() {
        try {
            // The Java name carries a hyphen and a suffix that Kotlin adds because of inline-class
            // parameters (colours as long, elevation as float). If that suffix changes, this
            // lookup fails.
            return MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, new Class<?>[] {Function0.class, Function2.class,
                            Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
                            Shape.class, long.class, long.class, long.class, long.class, float.class,
                            DialogProperties.class, Composer.class, int.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
