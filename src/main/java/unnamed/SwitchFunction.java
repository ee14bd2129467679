package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Function;

import kotlin.jvm.functions.Function0;

/**
 * A Guava Function that picks its mapping by kind (SwitchAdapter kind 24 maps a session's items
 * with kind 18). No file holds the mappings; kind 18 hands each item on as it is (a guess).
 * As a Function0, kind 6 builds DrawablePainter's drawable callback (accompanist's): an
 * invalidation bumps the painter's draw tick (its alpha state) and re-reads the drawable's
 * intrinsic size; scheduled frames run on the main looper.
 */
public final class SwitchFunction implements Function<Object, Object>, Function0 {
    public final int kind;
    public final Object owner;

    public SwitchFunction(int kind) {
        this(kind, null);
    }

    public SwitchFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        // Every kind maps an item to itself.
        return input;
    }

    @Override
    public Object invoke() {
        // Only a DrawablePainter owner works here; any other owner throws ClassCastException.
        final DrawablePainter painter = (DrawablePainter) owner;
        // Each callback gets one handler, so scheduled frames run on the main thread whatever
        // thread schedules them.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                // Bumping the observed alpha value makes its readers redraw, e.g. 4 becomes 5.
                painter.alpha.setValue(((Number) painter.alpha.getValue()).intValue() + 1);
                Drawable drawable = painter.drawable;
                // A negative intrinsic width or height means the drawable has no intrinsic size,
                // and the fixed fallback value is stored instead.
                long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                        ? SizeMath.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                        : 9205357640488583168L;
                painter.intrinsicSize.setValue(new PointLong(size));
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                // The drawable's time is on the uptime clock, which postAtTime expects.
                mainHandler.postAtTime(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                // Removes every pending post of that runnable on this handler.
                mainHandler.removeCallbacks(what);
            }
        };
    }
}
