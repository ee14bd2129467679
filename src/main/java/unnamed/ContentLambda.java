/*
 * Compose content lambda with two modes, chosen by which constructor was used. The long
 * constructor captures text parameters, and invoke forwards them with the composer and refreshed
 * changed flags to s37.b. The two-argument constructor captures a StateHolder, and invoke either
 * runs the Function2 the holder currently contains or skips its group. A non-null $content is what
 * selects the second mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String $buttonText;
    public final Function1 $onTextLayout;
    public final Modifier $textAlign;
    public final long $textColor;
    public final long $textFontSize;
    public final TextAlign $textStyle;
    public final TextStyle $modifier;
    public final FontStyle $fontWeight;
    public final FontWeight $fontFamily;
    public final int $maxLines;
    public final FontFamily $textDecoration;
    public final long $letterSpacing;
    public final long $lineHeight;
    public final boolean $softWrap;
    public final int $minLines;
    public final int $overflow;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The arguments are stored and later passed to s37.b in this same order. $content is left null
     * so that invoke takes the s37.b path.
     */
    public ContentLambda(String buttonText, Modifier textAlign, long textColor, long textFontSize, FontStyle fontWeight, FontWeight fontFamily, FontFamily textDecoration, long letterSpacing, TextAlign textStyle, long lineHeight, int maxLines, boolean softWrap, int minLines, int overflow, Function1 onTextLayout, TextStyle modifier, int changed, int changed1, int defaultFlags) {
        this.$buttonText = buttonText;
        this.$textAlign = textAlign;
        this.$textColor = textColor;
        this.$textFontSize = textFontSize;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$textDecoration = textDecoration;
        this.$letterSpacing = letterSpacing;
        this.$textStyle = textStyle;
        this.$lineHeight = lineHeight;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$minLines = minLines;
        this.$overflow = overflow;
        this.$onTextLayout = onTextLayout;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
        this.$content = null;
    }

    /** Kind 2 (FlowUtils2.Dialog's content): draws the current content that the state holds. */
    public final StateHolder $content;

    /**
     * The kind argument is not stored. Every captured text field is zeroed or nulled and only
     * content is kept, which makes invoke take its first branch.
     */
    public ContentLambda(int kind, StateHolder content) {
        this.$buttonText = null;
        this.$textAlign = null;
        this.$textColor = 0L;
        this.$textFontSize = 0L;
        this.$fontWeight = null;
        this.$fontFamily = null;
        this.$textDecoration = null;
        this.$letterSpacing = 0L;
        this.$textStyle = null;
        this.$lineHeight = 0L;
        this.$maxLines = 0;
        this.$softWrap = false;
        this.$minLines = 0;
        this.$overflow = 0;
        this.$onTextLayout = null;
        this.$modifier = null;
        this.$$changed = 0;
        this.$$changed1 = 0;
        this.$$default = 0;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.$content != null) {
            Composer content = (Composer) obj;
            // The low two bits of the incoming changed value decide the first argument: 2 gives
            // false, so the composer may skip, while 0, 1 or 3 give true. The low bit is passed as
            // the second argument.
            if (content.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                ((Function2) this.$content.getValue()).invoke(content, 0);
            } else {
                // When the group is skipped, the content Function2 is never read from the holder.
                content.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // The text path ignores obj2; its changed values come from the captured $$changed fields
        // instead.
        Composer composer = (Composer) obj;
        // Only $$changed gets its low bit set before RecomposeFlags.r, so 6 becomes 7. $$changed1 passes
        // through unchanged.
        int changed = RecomposeFlags.r(this.$$changed | 1);
        int changed1 = RecomposeFlags.r(this.$$changed1);
        // $$default is passed unchanged, and the composer is the first argument that invoke
        // received.
        s37.b(this.$buttonText, this.$textAlign, this.$textColor, this.$textFontSize, this.$fontWeight, this.$fontFamily, this.$textDecoration, this.$letterSpacing, this.$textStyle, this.$lineHeight, this.$maxLines, this.$softWrap, this.$minLines, this.$overflow, this.$onTextLayout, this.$modifier, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
