package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A list row that can be chosen (ListItemContent's synced pairs and chapters), written from its
 * callers: material3's ListItem with the title as headline, an optional supporting line, leading and
 * trailing content, clickable and marked selected in its semantics. ListItem's Java name carries a
 * hyphen (value-class mangling), so it is reached through a method handle.
 */
public final class SelectableRowKt {
    /**
     * Built when the class is loaded. If the lookup fails the class fails to initialise, and every
     * later use throws.
     */
    private static final MethodHandle LIST_ITEM = find();

    private SelectableRowKt() {
    }

    public static void SelectableRow(ComposableLambda leading, String title, String supportingText, ComposableLambda trailing, boolean selected, Function0 onClick, Composer composer, int changed) {
        // The row's selected semantics follow the flag, so accessibility services report which row
        // is chosen.
        Modifier modifier = ModifierSemantics.apply(ClickableModifiers.clickable(Modifier.Companion, onClick), false, receiver -> {
            SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, selected);
            return Unit.INSTANCE;
        });
        listItem(title, supportingText, leading, trailing, modifier, composer);
    }

    /** material3's ListItem with text headline and supporting line, at its default colours and elevations. */
    static void listItem(String title, String supportingText, Function2 leading, Function2 trailing, Modifier modifier, Composer composer) {
        Function2 headline = (c, ch) -> {
            text(title, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 supporting = supportingText == null ? null : (Function2) (c, ch) -> {
            text(supportingText, (Composer) c);
            return Unit.INSTANCE;
        };
        // Defaults: overline (bit 2), colors, tonal and shadow elevation (bits 6 to 8), and what is absent.
        int defaults = 4 | 64 | 128 | 256 | (supporting == null ? 8 : 0) | (leading == null ? 16 : 0) | (trailing == null ? 32 : 0);
        try {
            // invokeExact needs the argument types to match the handle's type exactly, hence the
            // cast nulls and the float literals. The two 0.0F elevations are ignored because their
            // default bits are set.
            LIST_ITEM.invokeExact(headline, modifier, (Function2) null, supporting, leading, trailing, (ListItemColors) null, 0.0F, 0.0F, composer, 0, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** material3's Text at its defaults (the theme's body style). */
    static void text(String text, Composer composer) {
        // 262142 is bits 1 to 17, so every parameter but the text takes its default.
        Text.draw(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ListItemKt.class, "ListItem-HXNGIdc", MethodType.methodType(void.class, new Class<?>[] {Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, ListItemColors.class, float.class, float.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
