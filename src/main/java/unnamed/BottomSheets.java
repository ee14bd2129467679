package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's modal bottom sheet under the names AppHelpers calls: {@code rememberState} its sheet
 * state, {@code show} the sheet with its content and a dismissal callback, the rest at material3's
 * defaults (by method handle: its sizes and colors are value classes).
 */
public final class BottomSheets {
    private BottomSheets() {
    }

    /** The sheet's state, opening fully (no half-expanded stop). */
    public static SheetState rememberState(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
    }

    /**
     * Looked up on the first show and reused by every later call.
     */
    private static MethodHandle sheet;

    /**
     * Only onDismissRequest, state, content, composer and changed reach the sheet. The modifier,
     * sizes, shape, colors, drag handle, insets and properties given here are ignored.
     */
    public static void show(Flow onDismissRequest, Object modifier, SheetState state, float maxWidth, boolean unused, Object shape,
            long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Object insets, Object properties,
            Function3 content, Composer composer, int changed, int defaults) {
        try {
            if (sheet == null) {
                // The suffixed name and this exact parameter list must match the static method in
                // ModalBottomSheetKt. Any difference fails the lookup.
                sheet = MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso",
                        MethodType.methodType(void.class, Function0.class, androidx.compose.ui.Modifier.class, SheetState.class, float.class,
                                androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, long.class, Function2.class,
                                Function2.class, androidx.compose.material3.ModalBottomSheetProperties.class, Function3.class, Composer.class,
                                int.class, int.class, int.class));
            }
            // Everything but the dismissal, the state and the content takes material3's default.
            sheet.invoke((Function0) onDismissRequest, (androidx.compose.ui.Modifier) null, state, 0F, (androidx.compose.ui.graphics.Shape) null,
                    0L, 0L, 0F, 0L, (Function2) null, (Function2) null, (androidx.compose.material3.ModalBottomSheetProperties) null, content,
                    composer, changed & 0xe, 0, 0xffb);
        } catch (Throwable e) {
            // A failed lookup and anything thrown inside the sheet both come out unchecked, with
            // the cause kept.
            throw new IllegalStateException(e);
        }
    }
}
