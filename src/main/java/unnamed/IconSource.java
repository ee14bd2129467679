/*
 * Wraps one ColumnScope.align modifier so it can be passed wherever a Modifier is expected. The
 * constructor builds that modifier once from the given alignment, and the four Modifier query
 * methods hand straight to it. A separate static method forwards text-drawing arguments unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A column child aligned horizontally (ColumnScope.align): the connect form's progress indicator, centred. */
public final class IconSource implements Modifier {
    /**
     * Set once in the constructor and never replaced; every Modifier method reads it, so the
     * wrapper exposes exactly the wrapped chain's elements.
     */
    private final Modifier modifier;

    public IconSource(IndicatorAlignment alignment) {
        // Starting from the empty Modifier.Companion means the result carries only the alignment
        // element.
        this.modifier = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment.alignment);
    }

    /**
     * foldIn and foldOut both pass through, so element order and the accumulator behave as the
     * wrapped chain defines them.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    /**
     * any and all test only the wrapped alignment element.
     */
    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    /** material3's Text for a String (s37.b), under the name SnackbarComposable's clock number calls. */
    public static void render(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        // Every argument, including the changed and defaults bit masks, is passed on in the same
        // order; nothing is checked or defaulted here.
        s37.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
