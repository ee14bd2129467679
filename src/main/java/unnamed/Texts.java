/*
 * Draws text through material3's Text in three forms. Text and text hand every argument on to
 * s37.b. Before doing so, text turns this package's FontWeight and TextAlign into Compose's
 * through toFontWeight and TextValues.align, and keeps null as null. annotatedText reaches the
 * AnnotatedString overload of Text, whose JVM name has a hyphen that Java cannot write, through a
 * method handle that is looked up once when the class loads.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * material3's Text under the player screen's names: text is the String form (handed on to s37,
 * with the player's own FontWeight and TextAlign turned into Compose's), annotatedText the
 * AnnotatedString form for an AnnotatedText (its colour, alignment, overflow, line limit and
 * style given, the rest left to Text's defaults).
 */
public final class Texts {
    /**
     * Looked up in the static initializer; a failed lookup surfaces as
     * ExceptionInInitializerError, and the class then cannot be used.
     */
    private static final MethodHandle ANNOTATED_TEXT = find();

    private Texts() {
    }

    /** The String form with Compose's own FontWeight and TextAlign (s37.b), under the name ReadaloudUtils calls. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        s37.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The unqualified FontWeight and TextAlign here resolve to this package's own types, not
     * Compose's, which is why this overload converts them.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        s37.b(text, modifier, color, fontSize, fontStyle, fontWeight == null ? null : fontWeight.toFontWeight(),
                fontFamily, letterSpacing, textAlign == null ? null : TextValues.align(textAlign.value), lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void annotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // Given: text, colour, alignment, overflow, line limit and style; every other parameter
        // takes the served Text's default.
        int served = 0x1FFFF & ~(1 | 4 | 512 | 2048 | 8192) & ~0x20000;
        try {
            // served works out to 0x1D5FA: starting from 0x1FFFF it clears bits 0, 2, 9, 11 and
            // 13, the positions of text, color, textAlign, overflow and maxLines. Clearing 0x20000
            // changes nothing, because 0x1FFFF has no bit 17 set. A maxLines of 0 becomes
            // Integer.MAX_VALUE, meaning no limit, and minLines goes as 1. invokeExact needs each
            // argument's static type to equal the handle's, hence the casts on every null.
            ANNOTATED_TEXT.invokeExact(text.annotated, (Modifier) null, color, 0L, (FontStyle) null,
                    (androidx.compose.ui.text.font.FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null,
                    textAlign == null ? null : TextValues.align(textAlign.value), 0L, overflow, true,
                    maxLines == 0 ? Integer.MAX_VALUE : maxLines, 1, (Map) null, (Function1) null, style, composer, 0,
                    0, served);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            // invokeExact declares Throwable. The catch above rethrows unchecked exceptions and
            // errors as they are, and only the rest are wrapped here, so annotatedText needs no
            // throws clause.
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // The MethodType lists all twenty-two parameters in order with a void return.
            // findStatic matches it exactly, so any mismatch fails the lookup itself rather than a
            // later call.
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text-IbK3jfQ",
                    MethodType.methodType(void.class, new Class<?>[] {AnnotatedString.class, Modifier.class,
                            long.class, long.class, FontStyle.class, androidx.compose.ui.text.font.FontWeight.class,
                            FontFamily.class, long.class, TextDecoration.class,
                            androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class,
                            int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class,
                            int.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
