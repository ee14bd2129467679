/*
 * Shows a material3 modal bottom sheet to Java callers by invoking the library function through a
 * method handle that is resolved once, when the class loads. ModalSheet remembers a sheet state in
 * the caller's composition and wraps the Runnable as a Kotlin lambda. It passes null or zero for
 * every optional argument, so the default mask decides which of material3's own values apply.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's ModalBottomSheet under the name ReadaloudUtils calls: the caller's dismissal, a
 * remembered sheet state that opens fully, and the content; everything else at material3's
 * defaults. Its Java name carries a hyphen, so it is reached through a method handle.
 */
public final class Sheets {
    /**
     * Resolved during class initialization; if the lookup fails, the class cannot be used at all.
     */
    private static final MethodHandle SHEET = find();

    private Sheets() {
    }

    public static void ModalSheet(Runnable onDismiss, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        // The state is remembered in the caller's composition, so it survives recompositions as
        // long as this call stays at the same place in the tree.
        SheetState state = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
        // The library takes a Kotlin Function0 that returns Unit, so the caller's Runnable is
        // adapted here.
        Function0 dismiss = () -> {
            onDismiss.run();
            return Unit.INSTANCE;
        };
        try {
            // invokeExact needs every argument's static type to equal the handle's type, which is
            // why each null is cast. The default mask keeps only bit 2 of the caller's defaults,
            // on top of a fixed set of bits.
            SHEET.invokeExact(dismiss, modifier, state, 0.0F, (Shape) null, 0L, 0L, 0.0F, 0L, (Function2) null, (Function2) null,
                    (ModalBottomSheetProperties) null, content, composer, 0, 0, 0xff8 | (defaults & 2));
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged.
            throw e;
        } catch (final Throwable t) {
            // A checked throwable is wrapped, because the method declares none.
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", MethodType.methodType(void.class,
                    new Class<?>[] {Function0.class, Modifier.class, SheetState.class, float.class, Shape.class, long.class, long.class,
                            float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class, Function3.class,
                            Composer.class, int.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            // Turns a failed lookup into a class initialization failure, so no call can run
            // against an unresolved handle.
            throw new ExceptionInInitializerError(e);
        }
    }
}
