package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * compose-ui's DrawScope as the toggles and sliders draw on it: its size (width and height float
 * bits packed, width high), dp to pixels, and a filled circle (drawCircle by method handle, its
 * color and center being value classes Java cannot name).
 */
public final class CanvasScope {
    public final DrawScope scope;

    public CanvasScope(DrawScope scope) {
        this.scope = scope;
    }

    private static MethodHandle getSize;

    public long size() {
        try {
            // Two threads may both look the handle up, but they get equal handles, so no lock is
            // needed.
            if (getSize == null) {
                // The mangled name is how Size, a value class, appears on the JVM: as a long
                // return.
                getSize = MethodHandles.publicLookup().findVirtual(DrawScope.class, "getSize-NH-jbRc", MethodType.methodType(long.class));
            }
            // Width float bits are in the high 32 bits and height in the low 32.
            // Float.intBitsToFloat((int) (size >>> 32)) gives the width.
            return (long) getSize.invoke(scope);
        } catch (Throwable e) {
            // Any lookup or call failure, checked or not, comes out as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public float toPx(float dp) {
        // Density is pixels per dp, so a density of 2.0 turns 24dp into 48px.
        return scope.getDensity() * dp;
    }

    private static MethodHandle drawCircle;

    public static void drawCircle(CanvasScope canvas, long color, float radius, long center, int blendMode, int defaults) {
        try {
            if (drawCircle == null) {
                // Color and center travel as longs, the packed forms of their value classes.
                drawCircle = MethodHandles.publicLookup().findVirtual(DrawScope.class, "drawCircle-VaOC9Bg",
                        MethodType.methodType(void.class, long.class, float.class, long.class, float.class,
                                androidx.compose.ui.graphics.drawscope.DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class,
                                int.class));
            }
            // Alpha 1, Fill and no color filter always go to drawCircle, and 3 is passed in place
            // of blendMode.
            drawCircle.invoke(canvas.scope, color, radius, center, 1.0F,
                    (androidx.compose.ui.graphics.drawscope.DrawStyle) androidx.compose.ui.graphics.drawscope.Fill.INSTANCE,
                    (androidx.compose.ui.graphics.ColorFilter) null, 3);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
