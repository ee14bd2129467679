package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Renamed material3 Text composable (androidx.compose.material3.TextKt.Text for a String), in the
 * form that its callers call it: the copy's parameters lack autoSize and textDecoration, and its
 * $default bits count the 18 parameters of the Text that it was made from (autoSize at bit 3,
 * textDecoration at bit 9). It hands on to the served Text, whose Java name carries a hyphen
 * (value-class mangling), so it is reached through a method handle.
 */
public final class s37 {
    /**
     * Resolved once, when the class loads; if the lookup fails, class initialisation fails and
     * every later use of s37 fails too.
     */
    private static final MethodHandle TEXT = find();

    /** material3's LocalTextStyle. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = TextKt.getLocalTextStyle();

    private s37() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). The
     * parameters' $changed bits are not carried over (all are then compared), only the forced bit.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Served bits: text, modifier, color as they are; fontSize to letterSpacing one lower;
        // textDecoration (8) always default; textAlign to style one lower.
        int served = (defaults & 0x7) | ((defaults >> 1) & 0xF8) | 0x100 | ((defaults >> 1) & 0x1FE00);
        // Worked example of served: a caller defaults of 0x10 (fontSize at bit 4) becomes 0x8 plus
        // the textDecoration bit 0x100, so 0x108.
        try {
            // invokeExact needs the static argument types to match the handle's type exactly,
            // which is why null is cast to TextDecoration. Changing any declared type throws
            // WrongMethodTypeException. changed & 1 keeps only the force bit.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed & 1, 0, served);
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; checked ones, which invokeExact
            // declares, are wrapped.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // The name and all 21 parameter types, including the Composer and the three trailing
            // int masks, must match the served Text exactly. publicLookup finds only public
            // members.
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class, new Class<?>[] {String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
