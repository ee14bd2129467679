/*
 * Calls DrawableUtils.fixDrawable on one drawable through reflection. The method is looked up by
 * name again on every call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.DrawableUtils;
import java.lang.reflect.Method;

/**
 * appcompat-resources' DrawableUtils.fixDrawable (package-private there) under the shrunk name
 * DrawableManager calls, reached by reflection.
 */
public final class DrawableFixes {
    private DrawableFixes() {
    }

    public static void a(Drawable drawable) {
        try {
            Method fix = DrawableUtils.class.getDeclaredMethod("fixDrawable", Drawable.class);
            fix.setAccessible(true);
            fix.invoke(null, drawable);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure comes out unchecked as IllegalStateException. This
            // includes an exception thrown inside fixDrawable, which arrives wrapped as
            // InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
}
