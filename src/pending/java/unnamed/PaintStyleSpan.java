package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span that applies a PaintStyle to the text paint; FILL for EmptyConfig, stroke settings for
 * StrokeStyle, and any other style ends in Fail.fail.
 */
public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintStyle style;

    public PaintStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) return;
        // EmptyConfig only resets the style to FILL and leaves any earlier stroke width, join, cap
        // or path effect on the paint as they were.
        if (ObjectChecks.areEqual(this.style, EmptyConfig.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (this.style instanceof StrokeStyle) {
            textPaint.setStyle(Paint.Style.STROKE);
            PaintStyle paintStyle = this.style;
            StrokeStyle strokeStyle = (StrokeStyle) paintStyle;
            textPaint.setStrokeWidth(strokeStyle.width);
            textPaint.setStrokeMiter(strokeStyle.miter);
            int join = strokeStyle.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code also falls back
            // to MITER.
            textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = strokeStyle.cap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            PathEffectHolder pathEffectHolder = strokeStyle.pathEffect;
            // A null holder clears the path effect, so a dash from an earlier span does not carry
            // over.
            textPaint.setPathEffect(pathEffectHolder != null ? pathEffectHolder.effect : null);
        } else {
            Fail.fail();
        }
    }
}
