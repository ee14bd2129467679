/*
 * Function2 that stores the arguments of a Text.text call and replays that call each time it is
 * invoked with a composer, returning Unit. Only the two flag masks are recomputed on each call;
 * everything else is passed exactly as captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final AnnotatedString source;
    public final Modifier content;
    public final long startOffset;
    public final long endOffset;
    public final long anchor;
    public final TextAlign style;
    public final long spacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Map placeholders;
    public final Function1 onTextLayout;
    public final TextStyle textMeasurer;
    public final int flagsA;
    public final int flagsB;

    public ScreenContentLambda(AnnotatedString annotatedString, Modifier modifier, long startOffset, long endOffset, long anchor, TextAlign textStyle, long spacing, int maxLines, boolean softWrap, int overflow, int minLines, Map map, Function1 function1, TextStyle textMeasurer, int flags, int flagsA, int flagsB) {
        this.source = annotatedString;
        this.content = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchor = anchor;
        this.style = textStyle;
        this.spacing = spacing;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = map;
        this.onTextLayout = function1;
        this.textMeasurer = textMeasurer;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object flag) {
        final Composer composer = (Composer) composerArg;
        ((Integer) flag).getClass();
        // ProgressFlow.mask is applied to the constant 1 and to flagsA on every invoke, and flagsB
        // is passed through unmasked.
        final int defaultMask = ProgressFlow.mask(1);
        final int flagsMask = ProgressFlow.mask(this.flagsA);
        final int flags = this.flagsB;
        // Stored fields go through in constructor order, followed by the composer and the three
        // flag values. The order must match Text.text's parameter list exactly.
        Text.text(source, content, startOffset, endOffset, anchor, style, spacing, maxLines, softWrap, overflow, minLines, placeholders, onTextLayout, textMeasurer, composer, defaultMask, flagsMask, flags);
        return Unit.INSTANCE;
    }
}
