package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** material3's Text for a String (the first commit's copy s37.b) under the name its callers give it. */
public final class Text {
    /**
     * Looked up once, when the class loads. A missing method fails class initialization with
     * ExceptionInInitializerError, and every later use then fails with NoClassDefFoundError.
     */
    private static final MethodHandle ANNOTATED_TEXT = findAnnotated();

    private Text() {}

    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Every argument is passed on unchanged, the changed and defaults masks included, so they
        // must follow Text's own parameter order.
        s37.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text with its weight given as a FontFamily2 (ComposeLambda's chip label). */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontFamily2 weight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // A null FontFamily2 passes a null FontWeight, which Text accepts as no weight given.
        render(text, modifier, color, fontSize, fontStyle, weight == null ? null : weight.weight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text with its style given as a ShapeHolder (AppHelpers' table-of-contents rows). */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontFamily2 weight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, ShapeHolder style, Composer composer, int changed, int changed1, int defaults) {
        // A null ShapeHolder passes a null TextStyle on to Text.
        show(text, modifier, color, fontSize, fontStyle, weight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.style, composer, changed, changed1, defaults);
    }

    /** The same Text under the name the list screens call (their empty-state messages). */
    public static void draw(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * material3's Text for an AnnotatedString, in the form that ScreenContentLambda calls it: the
     * copy lacks fontStyle, fontWeight, fontFamily and textDecoration, which are passed as their
     * defaults (bits 4, 5, 6 and 8 of the served $default mask). The served Text's Java name
     * carries a hyphen (value-class mangling), so it is reached through a method handle.
     */
    public static void text(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs every static argument type to match the looked-up type exactly.
            // That is why the nulls are cast and the masks stay plain ints; a boxed or widened
            // argument throws WrongMethodTypeException. Only bit 0 of changed is kept and changed1
            // is 0, because the per-parameter bits here would not line up with Text's parameter
            // positions, and 0 tells Text to compare every argument itself. 0x170 is 0x10 + 0x20 +
            // 0x40 + 0x100, which sets bits 4, 5, 6 and 8 so that Text replaces the four nulls
            // with its defaults.
            ANNOTATED_TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null, (FontFamily) null, letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed & 1, 0, defaults | 0x170);
        } catch (final RuntimeException | Error e) {
            // invokeExact is declared to throw Throwable. Unchecked throwables pass through as
            // they are, and only checked ones are wrapped.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle findAnnotated() {
        try {
            // publicLookup finds only public members. Both the name, exactly as written, and the
            // parameter list must match Text; the last three ints are changed, changed1 and
            // defaults.
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text-IbK3jfQ", MethodType.methodType(void.class, new Class<?>[] {AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The same Text under the shrunk name of the connect form and the reader's sheets (style as a ShapeHolder). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontFamily2 weight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, ShapeHolder style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontStyle, weight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text with its weight given as a FontFamily2, under the name ComposableLambdaSwitch's labels call. */
    public static void Label(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontFamily2 weight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontStyle, weight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text with its alignment boxed and its style as a TextBlockStyle (ReadAloudUi's banner and count label). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextOption textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextBlockStyle style, Composer composer, int changed, int changed1, int defaults) {
        // A null TextOption passes a null alignment, and a null TextBlockStyle passes a null
        // TextStyle.
        render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign == null ? null : textAlign.toTextAlign(), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.style, composer, changed, changed1, defaults);
    }
}
