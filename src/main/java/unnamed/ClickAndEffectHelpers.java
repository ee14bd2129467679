/*
 * Static wrappers for Compose calls: a clickable modifier, a rectangle shape, effects keyed on one
 * object, and a coroutine scope bound to the composition. The clickable is looked up once, as a
 * method handle, when the class loads. If the library signature does not match, class
 * initialisation fails instead of the first click.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.ClickableKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library helpers: `r` is compose-foundation's Modifier.clickable (bit 0 of the mask
 * leaves enabled at its default, true; reached through a method handle as its Java name carries a
 * hyphen), `i` RectangleShape, `e` LaunchedEffect(key, block), `a` DisposableEffect(key, effect), `u`
 * rememberCoroutineScope's scope.
 */
public final class ClickAndEffectHelpers {
    /**
     * Resolved during static initialisation; if the lookup fails, the class fails to load with
     * ExceptionInInitializerError.
     */
    private static final MethodHandle CLICKABLE = find();

    private ClickAndEffectHelpers() {
    }

    public static final DelegatingShape i = new DelegatingShape(RectangleShapeKt.getRectangleShape());

    public static Modifier r(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        try {
            // invokeExact needs the handle's exact types, so the Modifier cast and the boolean,
            // String, Role and Function0 arguments must stay as written. With mask bit 0 set,
            // enabled is forced to true, so r(m, false, null, f, 1) still gives an enabled click.
            return (Modifier) CLICKABLE.invokeExact(modifier, (mask & 1) != 0 ? true : enabled, onClickLabel, (Role) null, onClick);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static void e(Function2 block, Composer composer, Object key) {
        // The changed flags are always 0, leaving the composer to compare the key itself.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI", MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** rememberCoroutineScope's scope: bound to the composition, cancelled when it is forgotten. */
    public static kotlinx.coroutines.CoroutineScope u(Composer composer) {
        // No context elements are added beyond what the composition supplies.
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
