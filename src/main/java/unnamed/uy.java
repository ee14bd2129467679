/*
 * Reaches three private AsyncImagePainter members by reflection. The constructor copies the
 * draw-size flow once, while j and k look up their method through call on every use. Lookup
 * failures surface as IllegalStateException: at construction for the field and at call time for
 * the methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.compose.AsyncImagePainter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coil-compose's AsyncImagePainter as DrawableTarget reaches it under the shrunk name: s its draw
 * size flow (private drawSize), j(drawable) its private toPainter, k(state) its private
 * updateState; private in the library, so reached by reflection.
 */
public final class uy {
    public final AsyncImagePainter painter;
    public final MutableStateFlow s;

    public uy(AsyncImagePainter painter) {
        this.painter = painter;
        try {
            Field drawSize = AsyncImagePainter.class.getDeclaredField("drawSize");
            drawSize.setAccessible(true);
            this.s = (MutableStateFlow) drawSize.get(painter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The drawable's painter (AsyncImagePainter.toPainter). */
    public PlaceholderPainter j(Drawable drawable) {
        return new PlaceholderPainter((androidx.compose.ui.graphics.painter.Painter) call("toPainter", Drawable.class, drawable));
    }

    /** Sets the painter's state to loading with the given placeholder (AsyncImagePainter.updateState). */
    public void k(ny state) {
        call("updateState", AsyncImagePainter.State.class,
                new AsyncImagePainter.State.Loading(state.painter == null ? null : state.painter.painter));
    }

    private Object call(String name, Class<?> type, Object argument) {
        try {
            // The method is found by name and one exact parameter type, so an overload with
            // another parameter type does not match.
            Method method = AsyncImagePainter.class.getDeclaredMethod(name, type);
            method.setAccessible(true);
            return ReflectiveCalls.invoke(method, painter, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
