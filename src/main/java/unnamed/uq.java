package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** compose-ui's AndroidViewHolder's private measuring step (obtainMeasureSpec) under its shrunk name. */
public final class uq {
    private static final MethodHandle OBTAIN_MEASURE_SPEC;

    static {
        try {
            // Runs once, when the class loads; if the accessor is not found, the class fails to
            // initialise and every later use throws.
            OBTAIN_MEASURE_SPEC = MethodHandles.publicLookup().findStatic(AndroidViewHolder.class, "access$obtainMeasureSpec",
                    MethodType.methodType(int.class, AndroidViewHolder.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private uq() {
    }

    /** The view's measure spec for a min and a max size and its layout params' size. */
    public static int d(AndroidViewHolder view, int min, int max, int preferred) {
        try {
            // invokeExact needs exactly these types: the int cast and the four argument types must
            // stay as they are, or the call throws.
            return (int) OBTAIN_MEASURE_SPEC.invokeExact(view, min, max, preferred);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
