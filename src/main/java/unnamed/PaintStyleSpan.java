package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.internal.Intrinsics;

/**
 * Span that applies a DrawStyle to the text paint; FILL for Fill, stroke settings for
 * Stroke, and any other style ends in Fail.fail.
 */
public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public PaintStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) return;
        // Fill only resets the style to FILL and leaves any earlier stroke width, join, cap
        // or path effect on the paint as they were.
        if (Intrinsics.areEqual(this.style, Fill.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (this.style instanceof Stroke) {
            textPaint.setStyle(Paint.Style.STROKE);
            DrawStyle paintStyle = this.style;
            Stroke strokeStyle = (Stroke) paintStyle;
            textPaint.setStrokeWidth(strokeStyle.getWidth());
            textPaint.setStrokeMiter(strokeStyle.getMiter());
            int join = ComposeValues.strokeJoin(strokeStyle);
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code also falls back
            // to MITER.
            textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = ComposeValues.strokeCap(strokeStyle);
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            PathEffect pathEffectHolder = strokeStyle.getPathEffect();
            // A null holder clears the path effect, so a dash from an earlier span does not carry
            // over.
            textPaint.setPathEffect(pathEffectHolder != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(pathEffectHolder) : null);
        } else {
            Fail.fail();
        }
    }
}
