/*
 * Calls material3's ListItem through a MethodHandle found once, when the class initializes, by its
 * exact name and parameter types; a failed lookup surfaces as ExceptionInInitializerError on first
 * use. listItem adds the overline and elevation arguments itself. It rethrows unchecked failures
 * unchanged and wraps checked ones in RuntimeException.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * material3's ListItem with a leading slot, for `ListRowHelpers.d` (the settings rows): headline, modifier,
 * supporting, leading, trailing and colours, with ListItem's own $default bits (the overline and
 * the elevations are always the defaults). Reached through a method handle, as its Java name
 * carries a hyphen.
 */
public final class ListItems {
    private static final MethodHandle LIST_ITEM = find();

    private ListItems() {
    }

    public static void listItem(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading, Function2 trailing, ListItemColors colors, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs argument types to match the handle exactly, hence the cast null
            // and the float literals; bits 4, 128 and 256 default the overline and both elevations
            // (third, eighth, ninth parameters), so defaults 2 becomes 390, and only bit 0 of
            // changed is kept.
            LIST_ITEM.invokeExact(headline, modifier, (Function2) null, supporting, leading, trailing, colors, 0.0F, 0.0F, composer, changed & 1, defaults | 4 | 128 | 256);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ListItemKt.class, "ListItem-HXNGIdc", MethodType.methodType(void.class, new Class<?>[] {Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, ListItemColors.class, float.class, float.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
