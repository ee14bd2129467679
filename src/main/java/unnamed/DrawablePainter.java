/*
 * Compose painter that draws an Android Drawable, resizing it to the draw area on every draw and
 * reporting the drawable's intrinsic size. As a remember listener, it attaches the drawable's
 * callback, makes it visible and starts its animation when entering composition. It reverses these
 * steps when forgotten or abandoned. Alpha, color filter and layout direction are forwarded to the
 * drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawablePainter extends AbstractPainter implements RememberListener {

    public final Drawable drawable;
    public final MutableState alpha = StateFactory.newState(0);
    public final MutableState intrinsicSize;
    public final Dispatcher2 drawCallback;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        // The intrinsic size is computed once here and held in state; getIntrinsicSize unpacks
        // this state's value.
        this.intrinsicSize = StateFactory.newState(new PointLong(computeIntrinsicSize(drawable)));
        // The value of drawCallback is fetched in remember and installed as the drawable's
        // Drawable.Callback.
        this.drawCallback = new Dispatcher2(new SwitchFunction(6, this));

        // Initial bounds use the intrinsic size only when both dimensions are non-negative;
        // otherwise the bounds are first set in onDraw.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight()
            );
        }
    }

    @Override
    public void abandon() {
        // Abandoning performs the same teardown as forgetting.
        forget();
    }

    @Override
    public void forget() {
        // The animation is stopped first, then the drawable is hidden and its callback detached,
        // which is the reverse of the order in remember.
        Drawable draw = this.drawable;
        if (draw instanceof Animatable) {
            ((Animatable) draw).stop();
        }

        draw.setVisible(false, false);
        draw.setCallback(null);
    }

    @Override
    public void remember() {
        Drawable draw = this.drawable;
        draw.setCallback((Drawable.Callback) this.drawCallback.getValue());
        draw.setVisible(true, true);
        if (draw instanceof Animatable) {
            ((Animatable) draw).start();
        }
    }

    @Override
    public void applyAlpha(float alpha) {
        // Maps a 0..1 alpha onto 0..255 and clamps the result. For example, 1.2 gives 306, which
        // becomes 255, and -0.2 gives -51, which becomes 0.
        this.drawable.setAlpha(
                RangeMath.clamp(
                        FontProviderLoader.roundToInt(alpha * 255),
                        0,
                        255
                )
        );
    }

    @Override
    public void applyColorFilter(FilterHolder c) {
        android.graphics.ColorFilter updateColorFilter = c != null ? c.filter : null;
        this.drawable.setColorFilter(updateColorFilter);
    }

    @Override
    public void applyLayoutDirection(LayoutDirection value) {
        Drawable draw = this.drawable;

        // Ordinal 0 maps to drawable direction 0 and ordinal 1 to direction 1; any other ordinal
        // goes to Errors.unreachable.
        if (value.ordinal() != 0) {
            if (value.ordinal() != 1) {
                Errors.unreachable();
            } else {
                draw.setLayoutDirection(1);
            }
        } else {
            draw.setLayoutDirection(0);
        }
    }

    @Override
    public long getIntrinsicSize() {
        return ((PointLong) this.intrinsicSize.getValue()).packed;
    }

    @Override
    public void onDraw(PaintScope $this$draw) {
        PaintParams canvas2 = $this$draw.params;
        CanvasWrapper canvas = canvas2.canvasSource.canvas();

        // Reading the state registers this draw for invalidation.
        ((Number) this.alpha.getValue()).intValue();

        int width = FontProviderLoader.roundToInt(PointLong.width(canvas2.size()));
        int height = FontProviderLoader.roundToInt(PointLong.height(canvas2.size()));

        Drawable draw = this.drawable;
        // The bounds follow the current draw size on every draw, so the drawable fills the whole
        // area.
        draw.setBounds(0, 0, width, height);

        try {
            // The restore in finally keeps save and restore balanced even if the drawable throws.
            // The drawable draws on the native canvas taken from the wrapper.
            canvas.save();
            Canvas canvas3 = AndroidCanvases.sharedCanvas;
            draw.draw(((NativeCanvasWrapper) canvas).canvas);
        } finally {
            canvas.restore();
        }
    }

    /**
     * When either intrinsic dimension is negative, this returns a fixed packed constant instead of
     * a packed width and height.
     */
    private static long computeIntrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? SizeMath.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : 9205357640488583168L;
    }
}
