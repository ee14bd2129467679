/*
 * Exposes material3's horizontal divider as a plain static. The method is looked up once, during
 * class initialisation, with a public lookup and invoked with exact types; if the lookup fails,
 * the class itself fails to initialise. The class also holds fixed composable slots for a settings
 * screen, most of them built through PlayerDialogs.textSlot. It also forwards an operator check's
 * outcome and two compose-ui focus queries.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's HorizontalDivider(modifier, thickness, color) under the files' name `DividersAndSlots.b`, with
 * the served $default bits. Reached through a method handle, as its Java name carries a hyphen.
 * Its other statics are the settings screen's fixed slots.
 */
public final class DividersAndSlots {
    /**
     * A failed lookup makes the first use of the class throw ExceptionInInitializerError, and
     * every later use throw NoClassDefFoundError.
     */
    private static final MethodHandle DIVIDER = find();

    private DividersAndSlots() {
    }

    /*
     * The settings screen's fixed slots (no file holds their bodies; the labels are written from
     * the rows that show them): `v` the update row's headline, `t`/`u` the readaloud matches row's
     * headline and chevron, `h` the add-server button's label, `i`/`j` the reading row, `l`/`m` the
     * listening row, `o` the highlight colour row, `p`/`q` the crash row without a report, `r` with
     * one.
     */
    public static final kotlin.jvm.functions.Function2 v = PlayerDialogs.textSlot("App updates");
    public static final kotlin.jvm.functions.Function2 t = PlayerDialogs.textSlot("Review matches");
    /**
     * The auto-mirrored right arrow flips in right-to-left layouts, so the chevron always points
     * toward the row's end.
     */
    public static final kotlin.jvm.functions.Function2 u = (composer, changed) -> {
        kw2.a(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, (Composer) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    };
    /**
     * Takes three arguments, unlike the two-argument slots, because the button's content lambda
     * also receives its scope first.
     */
    public static final kotlin.jvm.functions.Function3 h = (scope, composer, changed) -> {
        s37.b("Add server", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 0x3FFFE);
        return kotlin.Unit.INSTANCE;
    };
    public static final kotlin.jvm.functions.Function2 i = PlayerDialogs.textSlot("Reading preferences");
    public static final kotlin.jvm.functions.Function2 j = PlayerDialogs.textSlot("Theme, colours and motion");
    public static final kotlin.jvm.functions.Function2 l = PlayerDialogs.textSlot("Playback");
    public static final kotlin.jvm.functions.Function2 m = PlayerDialogs.textSlot("Speed and skip intervals");
    public static final kotlin.jvm.functions.Function2 o = PlayerDialogs.textSlot("Highlight colour");
    public static final kotlin.jvm.functions.Function2 p = PlayerDialogs.textSlot("No crash report");
    public static final kotlin.jvm.functions.Function2 q = PlayerDialogs.textSlot("A crash report is kept here after the app stops unexpectedly");
    public static final kotlin.jvm.functions.Function2 r = PlayerDialogs.textSlot("Last crash");

    /** kotlin-reflect's Check.invoke under the shrinker's name: the check's description when the function fails it, else null. */
    public static String D(OperatorCheck check, CheckedFunction item) {
        // Null means the item passed the check; otherwise the check's own description is returned
        // as the reason.
        if (check.a(item)) {
            return null;
        }
        return check.getDescription();
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // invokeExact requires the static types to match the handle exactly (Modifier, float,
            // long, Composer, int, int, returning void); a boxed or widened argument throws
            // WrongMethodTypeException.
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // publicLookup sees only public members of public classes. The parameter types must
            // match the compiled signature, with the colour passed as a long.
            return MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** compose-ui's findActiveFocusNode (the focused node at or below the given one, or null), as FocusRectHandler calls it. */
    public static androidx.compose.ui.focus.FocusTargetNode v(androidx.compose.ui.focus.FocusTargetNode node) {
        return androidx.compose.ui.focus.FocusTraversalKt.findActiveFocusNode(node);
    }

    /** compose-ui's focusRect (the focus node's bounds in the root), as FocusRectHandler calls it. */
    public static androidx.compose.ui.geometry.Rect x(androidx.compose.ui.focus.FocusTargetNode node) {
        return androidx.compose.ui.focus.FocusTraversalKt.focusRect(node);
    }
}
