/*
 * Composes a toolbar as a surface whose content is one start-aligned, vertically centred row of up
 * to three optional slots. The restart group opened first and closed last lets Compose recompose
 * just this call by replaying ToolbarSlot with the same arguments. Whether there is an action
 * decides both the clickable modifier and the content colour the surface gets.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable whose restart lambda is ToolbarSlot, written from it (its body is in no file): a
 * surface in the given shape, colours, border colour and shadow elevation, clickable when it has an
 * action, holding in one row the leading content (in textStyle), the icon and the trailing content
 * (in labelStyle). With no action its content takes disabledColor instead of contentColor (a
 * reading of the argument names).
 */
public final class ToolbarRenderer {
    private ToolbarRenderer() {
    }

    public static void render(ModifierChain modifier, ShapeSpec shape, long containerColor, long contentColor, long disabledColor, long borderColor, ComposableLambda icon, TextStyle textStyle, TextStyle labelStyle, LocatorProvider onClick, ComposableLambda leadingContent, ComposableLambda trailingContent, float elevation, Composer composer, int changed) {
        // startRestartGroup returns the composer to use from here on, and endRestartGroup below
        // must close it on every path, so nothing may return in between.
        composer = composer.startRestartGroup(-1708301633);
        Modifier surfaceModifier = onClick != null ? ClickableModifiers.clickable(modifier, onClick) : modifier;
        Function3 row = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            slot(leadingContent, textStyle, inner, 1);
            slot(icon, null, inner, 2);
            slot(trailingContent, labelStyle, inner, 3);
            return Unit.INSTANCE;
        };
        Function2 content = (c, ch) -> {
            RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), row, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        // Example: a null onClick gives disabledColor as the content colour and no clickable
        // modifier, while any action gives contentColor. The border is built from 1.0F and
        // borderColor.
        SurfaceInvoker.a(surfaceModifier, shape.shape, containerColor, onClick != null ? contentColor : disabledColor, 0.0F, elevation, LibraryFactories.a(1.0F, borderColor), content, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing will restart this call, so no ToolbarSlot is made.
        if (scope != null) {
            scope.updateScope(new ToolbarSlot(modifier, shape, containerColor, contentColor, disabledColor, borderColor, icon, textStyle, labelStyle, onClick, leadingContent, trailingContent, elevation, changed));
        }
    }

    /** One slot of the row, if present, in its text style when it has one. */
    private static void slot(ComposableLambda content, TextStyle style, Composer composer, int key) {
        // Keys 1, 2 and 3 give each slot its own group, so a slot that appears or disappears
        // leaves the others' remembered state in place.
        composer.startReplaceGroup(key);
        if (content != null) {
            if (style != null) {
                // The style goes to wl.b as a LocalTextStyle value, together with the content.
                wl.b(new ProvidedValue[] {TextKt.getLocalTextStyle().provides(style)}, content, composer, 0);
            } else {
                content.invoke(composer, 0);
            }
        }
        composer.endReplaceGroup();
    }
}
